/*
 * Declares OBD PID service needs with a parameter id, a data length and a standard. The first two
 * are boxed Long values and the standard is a String.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IObdPidServiceNeeds extends IEntity, IServiceNeeds {
	Long getParameterId();
	boolean isParameterIdValid();
	void setParameterId(final Long parameterId) throws TresosDBException;
	void setParameterIdInvalid() throws TresosDBException;
	boolean isParameterIdOptional();

	/**
	 * These data length methods repeat the signatures in IObdInfoServiceNeeds, but IServiceNeeds,
	 * their shared parent, does not declare them.
	 */
	Long getDataLength();
	boolean isDataLengthValid();
	void setDataLength(final Long dataLength) throws TresosDBException;
	void setDataLengthInvalid() throws TresosDBException;
	boolean isDataLengthOptional();

	String getStandard();
	boolean isStandardValid();
	void setStandard(final String standard) throws TresosDBException;
	void setStandardInvalid() throws TresosDBException;
	boolean isStandardOptional();

}
