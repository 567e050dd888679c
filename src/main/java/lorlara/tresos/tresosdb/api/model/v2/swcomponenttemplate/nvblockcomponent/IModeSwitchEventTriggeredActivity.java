package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;

/**
 * Links an ISwcModeSwitchEvent to an INvBlockDescriptor under a Role string; the descriptor lists
 * these activities in its own read-only Set. Role is a plain string value. It has setRoleInvalid,
 * which marks it invalid without storing anything, and getValidRole declares TresosDBException, so
 * callers must handle a failed check. isRoleValid tells a stored Role from an invalidated one. The
 * two references have neither a setInvalid method nor a checked exception on getValid, and their
 * setters throw TresosDBException if this activity or the argument is detached. The event and
 * descriptor types differ, so they cannot be swapped by mistake. Several activities may still
 * share one descriptor through its Set.
 */
public interface IModeSwitchEventTriggeredActivity extends IEntity
{
    /**
     * Returns the "Role" attribute.
     *
     * @return Role.
     */
    String getRole();

    /**
     * Returns the validity state of the "Role" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isRoleValid();

    /**
     * Returns a valid reference to the "Role" attribute.
     * @return Valid Role.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If validation fails.
     */
    String getValidRole() throws TresosDBException;

    /**
     * Sets the "Role" attribute.
     *
     * @param role Role
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setRole(String role) throws TresosDBException;

    /**
     * Sets the "Role" attribute as "Invalid" without setting an attribute value.
     *
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setRoleInvalid() throws TresosDBException;

    /**
     * Returns true if the "Role" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isRoleOptional();

    /**
     * Returns the "SwcModeSwitchEvent" attribute.
     *
     * @return SwcModeSwitchEvent.
     */
    ISwcModeSwitchEvent getSwcModeSwitchEvent();

    /**
     * Returns a valid reference to the "SwcModeSwitchEvent" attribute.
     * @return Valid SwcModeSwitchEvent.
     */
    ISwcModeSwitchEvent getValidSwcModeSwitchEvent();

    /**
     * Returns the validity state of the "SwcModeSwitchEvent" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isSwcModeSwitchEventValid();

    /**
     * Returns true if the "SwcModeSwitchEvent" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isSwcModeSwitchEventOptional();

    /**
     * Sets the "SwcModeSwitchEvent" attribute.
     *
     * @param swcModeSwitchEvent SwcModeSwitchEvent
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setSwcModeSwitchEvent(ISwcModeSwitchEvent swcModeSwitchEvent) throws TresosDBException;

    /**
     * Returns the "NvBlockDescriptor" attribute.
     *
     * @return NvBlockDescriptor.
     */
    INvBlockDescriptor getNvBlockDescriptor();

    /**
     * Returns a valid reference to the "NvBlockDescriptor" attribute.
     * @return Valid NvBlockDescriptor.
     */
    INvBlockDescriptor getValidNvBlockDescriptor();

    /**
     * Returns the validity state of the "NvBlockDescriptor" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isNvBlockDescriptorValid();

    /**
     * Returns true if the "NvBlockDescriptor" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isNvBlockDescriptorOptional();

    /**
     * Sets the "NvBlockDescriptor" attribute.
     *
     * @param nvBlockDescriptor NvBlockDescriptor
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException;

}
