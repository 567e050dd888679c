/*
 * Declares a CAN frame triggering's identifier and addressing mode, each with a getter, a validity
 * check, an optional check, a setter and an invalidate call, both of which may throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cancommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;

public interface ICanFrameTriggering extends IEntity, IFrameTriggering {

		/**
		 * A long cannot be null, so whether a value is present is asked separately through
		 * isIdentifierValid.
		 */
		public long getIdentifier();
		public boolean isIdentifierValid();
		public void setIdentifier(long identifier) throws TresosDBException;
		public void setIdentifierInvalid() throws TresosDBException;
		public boolean isIdentifierOptional();

		public CanAdressingModeType getCanAddressingMode();
		public boolean isCanAddressingModeValid();
		public void setCanAddressingMode(CanAdressingModeType canAddressingMode) throws TresosDBException;
		public void setCanAddressingModeInvalid() throws TresosDBException;
		public boolean isCanAddressingModeOptional();

}
