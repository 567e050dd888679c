/*
 * Declares OBD info service needs with two boxed Long properties, info type and data length. Each
 * has a getter, a validity query, a setter, an invalidating setter and an optionality query.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IObdInfoServiceNeeds extends IEntity, IServiceNeeds {
	Long getInfoType();
	boolean isInfoTypeValid();
	void setInfoType(final Long infoType) throws TresosDBException;
	void setInfoTypeInvalid() throws TresosDBException;
	boolean isInfoTypeOptional();

	Long getDataLength();
	boolean isDataLengthValid();
	void setDataLength(final Long dataLength) throws TresosDBException;
	void setDataLengthInvalid() throws TresosDBException;
	boolean isDataLengthOptional();

}
