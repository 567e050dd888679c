/*
 * Holds byte values as longs, together with a reference back to an IDataTiming. The values are
 * read as a whole array and changed one at a time through addByteValue and removeByteValue, which
 * both take a value rather than an index.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IFreeFormat extends IEntity {
	
	public long[] getByteValues();
	
	public void addByteValue(long byteValue) throws TresosDBException;

	public void removeByteValue(long byteValue) throws TresosDBException;

	public boolean isByteValueOptional();
	
	public IDataTiming getDataTiming();
	
	public boolean isDataTimingValid();
	
	public boolean isDataTimingOptional();
	
	public void setDataTiming(IDataTiming registerResetByTiming) throws TresosDBException;

}
