/*
 * A configuration entry with five numeric fields: byte, mask, invert, id and new NAD. Each has the
 * same six accessors: get, isValid, getValid, set, setInvalid and isOptional. Four of the fields
 * are primitive long; only id uses a boxed Long.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IConditionalChangeNad extends IEntity, ILinConfigurationEntry {
    public long getByte();
    public boolean isByteValid();
    public long getValidByte() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setByte(long xbyte) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setByteInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public boolean isByteOptional();
    public long getMask();
    public boolean isMaskValid();
    public long getValidMask() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setMask(long mask) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setMaskInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public boolean isMaskOptional();
    public long getInvert();
    public boolean isInvertValid();
    public long getValidInvert() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setInvert(long invert) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setInvertInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public boolean isInvertOptional();
    /**
     * This getter returns a boxed Long, so at the type level it can yield null, unlike the
     * primitive getters around it; the Long parameter of setId likewise admits null.
     */
    public Long getId();
    public boolean isIdValid();
    public Long getValidId() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setId(Long id) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setIdInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public boolean isIdOptional();
    /**
     * These accessors match those of IAssignNad but are declared again, because this interface
     * does not extend IAssignNad.
     */
    public long getNewNad();
    public boolean isNewNadValid();
    public long getValidNewNad() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setNewNad(long newNad) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setNewNadInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public boolean isNewNadOptional();
}
