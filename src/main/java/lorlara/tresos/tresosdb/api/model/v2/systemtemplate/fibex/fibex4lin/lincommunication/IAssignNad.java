/*
 * A configuration entry carrying one new node address as a primitive long. Because the type cannot
 * hold null, it is cleared with setNewNadInvalid and tested with isNewNadValid.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IAssignNad extends IEntity, ILinConfigurationEntry {
    public long getNewNad();
    public boolean isNewNadValid();
    public long getValidNewNad() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setNewNad(long newNad) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setNewNadInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public boolean isNewNadOptional();
}
