/*
 * Declares the model view of a signal triggering. It holds a set of IISignalPort objects, an
 * IPhysicalChannel, and references to an IISignal and an IISignalGroup. Ports change only through
 * the add and remove calls. Each of the other three references is replaced through a single setter
 * declared to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.util.Set;

public interface IISignalTriggering extends IEntity, IIdentifiable {
	/**
	 * The element type is a wildcard, so the returned set cannot take new ports directly. Use
	 * addISignalPort instead.
	 */
	public Set<? extends IISignalPort> getISignalPorts();

	public void addISignalPort(IISignalPort iSignalPort) throws TresosDBException;

	public void removeISignalPort(IISignalPort iSignalPort) throws TresosDBException;

	public boolean isISignalPortOptional();

	/**
	 * @return the physicalChannel
	 */
	public IPhysicalChannel getPhysicalChannel();

	public IPhysicalChannel getValidPhysicalChannel();

	public boolean isPhysicalChannelValid();

	public boolean isPhysicalChannelOptional();

	/**
	 * @param physicalChannel
	 *            the physicalChannel to set
	 * @throws TresosDBException
	 */
	public void setPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException;

	public IISignal getISignal();

	public IISignal getValidISignal();

	public boolean isISignalValid();

	public boolean isISignalOptional();

	public void setISignal(IISignal iSignal) throws TresosDBException;

	public IISignalGroup getISignalGroup();

	public IISignalGroup getValidISignalGroup();

	public boolean isISignalGroupValid();

	public boolean isISignalGroupOptional();

	public void setISignalGroup(IISignalGroup iSignalGroup) throws TresosDBException;

}
