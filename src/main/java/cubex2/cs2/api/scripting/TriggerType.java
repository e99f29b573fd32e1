/*
 * Kinds of script trigger; tile entity is the only one.
 */
package cubex2.cs2.api.scripting;

public enum TriggerType
{
    TILE_ENTITY
}
