/*
 * Associates an end-to-end protection with a signal IPdu by naming the protected IPdu, an ISignal
 * group and a data offset. The reference links use a getter, validity and optionality queries, and
 * a setter. The offset is a primitive long, so it has its own invalidation method.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.endtoendprotection;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;

public interface  IEndToEndProtectionISignalIPdu extends IEntity {
	
	/* (DataOffset 0..1) */
	public long getDataOffset();
	public boolean isDataOffsetValid();
	public void setDataOffset(long aDataOffset) throws TresosDBException;
	/**
	 * A long cannot be null, so the offset is cleared with this method instead, and callers check
	 * isDataOffsetValid before they read getDataOffset.
	 */
	public void setDataOffsetInvalid() throws TresosDBException;
	public boolean isDataOffsetOptional();
	
	/* (ISignalGroup 0..1) */
	public IISignal getISignalGroup();
	public boolean isISignalGroupValid();
	public boolean isISignalGroupOptional();
	public void setISignalGroup(IISignal aISignal) throws TresosDBException;
	
	/* (ISignalIPdu 0..1) */
	public ISignalIPdu getISignalIPdu();
	public boolean isISignalIPduValid();
	public boolean isISignalIPduOptional();
	public void setISignalIPdu(ISignalIPdu aISignalIPdu) throws TresosDBException;
	
	/* (EndToEndProtection 0..1) */
	public IEndToEndProtection getEndToEndProtection();
	public boolean isEndToEndProtectionValid();
	public boolean isEndToEndProtectionOptional();
	public void setEndToEndProtection(IEndToEndProtection aEndToEndProtection) throws TresosDBException;
	
}
