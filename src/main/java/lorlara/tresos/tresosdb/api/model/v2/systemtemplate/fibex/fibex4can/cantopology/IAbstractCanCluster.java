/*
 * Declares a CAN cluster on top of the entity and communication cluster types, with two BigInteger
 * baud rates and a bus-off recovery child. Each baud rate has a getter, a validity query, a
 * getValid variant declared to throw TresosDBException, a setter, a setInvalid call and an
 * optionality query.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;

import java.math.BigInteger;

public interface IAbstractCanCluster extends IEntity, ICommunicationCluster {

	BigInteger getCanFdBaudrate();
	boolean isCanFdBaudrateValid();
	BigInteger getValidCanFdBaudrate() throws TresosDBException;

	void setCanFdBaudrate(BigInteger canFdBaudrate) throws TresosDBException;
	void setCanFdBaudrateInvalid() throws TresosDBException;
	boolean isCanFdBaudrateOptional();

	BigInteger getCanXlBaudrate();
	boolean isCanXlBaudrateValid();
	BigInteger getValidCanXlBaudrate() throws TresosDBException;

	void setCanXlBaudrate(BigInteger canXlBaudrate) throws TresosDBException;
	void setCanXlBaudrateInvalid() throws TresosDBException;
	boolean isCanXlBaudrateOptional();

	/**
	 * The recovery object links back through ICanClusterBusOffRecovery.setAbstractCanCluster.
	 * Unlike the baud rates, this reference has no setInvalid call, and its getValid variant
	 * declares no checked exception.
	 */
	ICanClusterBusOffRecovery getBusOffRecovery();
	ICanClusterBusOffRecovery getValidBusOffRecovery();
	boolean isBusOffRecoveryValid();
	boolean isBusOffRecoveryOptional();

	void setBusOffRecovery(ICanClusterBusOffRecovery busOffRecovery) throws TresosDBException;
}
