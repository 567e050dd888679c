/*
 * A free-format schedule entry whose payload is a long array of byte values, added or removed one
 * value at a time, with the same shape as IDataDumpEntry.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IFreeFormat extends IEntity, IFreeFormatEntry {
    public long[] getByteValues();
    public void addByteValue(long byteValue) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void removeByteValue(long byteValue) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public boolean isByteValueOptional();
}
