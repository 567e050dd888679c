/*
 * Declares the model view of signal properties. It holds an out-of-range handling choice from
 * HandleOutOfRangeEnum and a reference to an IISignal.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleOutOfRangeEnum;

public interface IISignalProps extends IEntity {
	/**
	 * @return the handleOutOfRange
	 */
	public HandleOutOfRangeEnum getHandleOutOfRange();

	/**
	 * The enum attribute can be cleared with setHandleOutOfRangeInvalid. The ISignal reference has
	 * no such call and is changed only through setISignal.
	 */
	public boolean isHandleOutOfRangeValid();

	public HandleOutOfRangeEnum getValidHandleOutOfRange() throws TresosDBException;

	public void setHandleOutOfRange(HandleOutOfRangeEnum handleOutOfRange) throws TresosDBException;

	public void setHandleOutOfRangeInvalid() throws TresosDBException;

	public boolean isHandleOutOfRangeOptional();

	/**
	 * @return the iSignal
	 */
	public IISignal getISignal();

	public IISignal getValidISignal();

	public boolean isISignalValid();

	public boolean isISignalOptional();

	/**
	 * @param iSignal
	 *            the iSignal to set
	 * @throws TresosDBException
	 */
	public void setISignal(IISignal iSignal) throws TresosDBException;

}
