/*
 * A configuration entry holding byte values as a long array, which is edited one value at a time
 * through add and remove rather than by assigning a whole array.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDataDumpEntry extends IEntity, ILinConfigurationEntry {
    public long[] getByteValues();
    public void addByteValue(long byteValue) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void removeByteValue(long byteValue) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public boolean isByteValueOptional();
}
