/*
 * Declares a SOME/IP transport-protocol channel, an identifiable model entity with a separation
 * time, a receive timeout and a burst size, plus a reference to an ISomeipTpConfig.
 * ISomeipTpConfig holds channels in a string-keyed map, and ISomeipTpConnection references one
 * channel through its tpChannel methods.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface ISomeipTpChannel extends IEntity, IIdentifiable {

	double getSeparationTime();

	boolean isSeparationTimeValid();

	double getValidSeparationTime() throws TresosDBException;

	void setSeparationTime(double separationTime) throws TresosDBException;

	void setSeparationTimeInvalid() throws TresosDBException;

	boolean isSeparationTimeOptional();

	double getRxTimeoutTime();

	boolean isRxTimeoutTimeValid();

	double getValidRxTimeoutTime() throws TresosDBException;

	void setRxTimeoutTime(double rxTimeoutTime) throws TresosDBException;

	void setRxTimeoutTimeInvalid() throws TresosDBException;

	boolean isRxTimeoutTimeOptional();

	/**
	 * Burst size is a long while the two times are doubles. All three still follow the get,
	 * isValid, getValid, set, setInvalid, isOptional pattern.
	 */
	long getBurstSize();

	boolean isBurstSizeValid();

	long getValidBurstSize() throws TresosDBException;

	void setBurstSize(long burstSize) throws TresosDBException;

	void setBurstSizeInvalid() throws TresosDBException;

	boolean isBurstSizeOptional();

	ISomeipTpConfig getSomeipTpConfig();

	ISomeipTpConfig getValidSomeipTpConfig();

	boolean isSomeipTpConfigValid();

	boolean isSomeipTpConfigOptional();

	void setSomeipTpConfig(ISomeipTpConfig someipTpConfig) throws TresosDBException;

}
