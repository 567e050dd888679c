/*
 * Extends the generic global time slave with CAN settings: a CRC validation enum and a sequence
 * counter jump width. Each uses the same six-method validity pattern, and all the slave's
 * thresholds and links are inherited.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.GlobalTimeCrcValidationEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeSlave;

public interface IGlobalTimeCanSlave extends IEntity, IGlobalTimeSlave {

	public GlobalTimeCrcValidationEnum getCrcValidated();
	public boolean isCrcValidatedValid();
	public GlobalTimeCrcValidationEnum getValidCrcValidated() throws TresosDBException;
	public void setCrcValidated(GlobalTimeCrcValidationEnum value) throws TresosDBException;
	public void setCrcValidatedInvalid() throws TresosDBException;
	public boolean isCrcValidatedOptional();
	
	/**
	 * The jump width is a long, so it holds whole counts only. Of its two getters, only the
	 * getValid variant is declared to throw TresosDBException.
	 */
	public long getSequenceCounterJumpWidth();
	public boolean isSequenceCounterJumpWidthValid();
	public long getValidSequenceCounterJumpWidth() throws TresosDBException;
	public void setSequenceCounterJumpWidth(long value) throws TresosDBException;
	public void setSequenceCounterJumpWidthInvalid() throws TresosDBException;
	public boolean isSequenceCounterJumpWidthOptional();
	
}
