/*
 * Represents an identifiable service point with a numeric service id, a symbol string and a link
 * to its IRptSupportData. The id and symbol use get, isValid, getValid, set, setInvalid and
 * isOptional, with getValid declaring TresosDBException. The support-data link lacks setInvalid.
 * IRptSupportData keeps service points in a String-keyed map, and IRptExecutableEntityEvent
 * references them in separate pre and post sets.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface IRptServicePoint extends IEntity, IIdentifiable
{
	// ---------------------------------------------------------------------------
	// serviceId
	// ---------------------------------------------------------------------------


	long getServiceId();


	/**
	 * getServiceId returns a primitive long and cannot return null, so only isServiceIdValid shows
	 * whether an id is set.
	 */
	boolean isServiceIdValid();


	long getValidServiceId() throws TresosDBException;


	void setServiceId(long value) throws TresosDBException;


	void setServiceIdInvalid() throws TresosDBException;


	boolean isServiceIdOptional();




	// ---------------------------------------------------------------------------
	// symbol
	// ---------------------------------------------------------------------------


	String getSymbol();


	boolean isSymbolValid();


	String getValidSymbol() throws TresosDBException;


	void setSymbol(String value) throws TresosDBException;


	void setSymbolInvalid() throws TresosDBException;


	boolean isSymbolOptional();




	// ---------------------------------------------------------------------------
	// rptSupportData
	// ---------------------------------------------------------------------------


	IRptSupportData getRptSupportData();


	IRptSupportData getValidRptSupportData();


	boolean isRptSupportDataValid();


	boolean isRptSupportDataOptional();


	void setRptSupportData(IRptSupportData value) throws TresosDBException;

}
