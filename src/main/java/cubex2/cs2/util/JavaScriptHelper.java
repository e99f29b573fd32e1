/*
 * Runs a script with Rhino, exposing the trigger's world, x, y, z and itemStack and the mod as
 * global variables wrapped by Context.javaToJS, so the script can change those Java objects in
 * place. Each call gets a new scope of standard objects.
 */
package cubex2.cs2.util;

import cubex2.cs2.BaseMod;
import cubex2.cs2.scripting.TriggerData;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class JavaScriptHelper
{
    public static void executeTrigger(String script, TriggerData data, BaseMod mod)
    {
        Context context = Context.enter();

        try
        {
            Scriptable scope = context.initStandardObjects();
            put(scope, "world", data.world);
            put(scope, "x", data.x);
            put(scope, "y", data.y);
            put(scope, "z", data.z);
            put(scope, "itemStack", data.itemStack);
            put(scope, "mod", mod);
            context.evaluateString(scope, script, data.name, 1, null);
        }
        finally
        {
            // Paired with Context.enter even when the script throws.
            Context.exit();
        }
    }

    private static void put(Scriptable scope, String name, Object value)
    {
        ScriptableObject.putProperty(scope, name, Context.javaToJS(value, scope));
    }
}
