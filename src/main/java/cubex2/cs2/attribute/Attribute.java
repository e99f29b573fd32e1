/*
 * Mutable holder for one setting; a null value counts as unset.
 */
package cubex2.cs2.attribute;

public class Attribute<T>
{
    public T value;

    public Attribute(T value)
    {
        this.value = value;
    }

    public boolean hasValue()
    {
        return value != null;
    }
}
