/*
 * Declares a test routine identifier with three long fields: the id and the request and response
 * data sizes. Each field has a getter, a validity check, a valid getter and setter that may throw,
 * an explicit call to mark it invalid, and an optional check. Validity is therefore tracked
 * separately from the stored value.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;

public interface IDiagnosticTestRoutineIdentifier extends IEntity, IDiagnosticCommonElement {

	public long getId();
	public boolean isIdValid();
	/**
	 * This getter declares an exception, unlike getId, so an implementation may refuse to return
	 * an id that isIdValid reports as not valid. getId returns a primitive long and so cannot
	 * signal absence with null.
	 */
	public long getValidId() throws TresosDBException;
	public void setId(long id) throws TresosDBException;
	public void setIdInvalid() throws TresosDBException;
	public boolean isIdOptional();

	public long getRequestDataSize();
	public boolean isRequestDataSizeValid();
	public long getValidRequestDataSize() throws TresosDBException;
	public void setRequestDataSize(long requestDataSize) throws TresosDBException;
	public void setRequestDataSizeInvalid() throws TresosDBException;
	public boolean isRequestDataSizeOptional();

	public long getResponseDataSize();
	public boolean isResponseDataSizeValid();
	public long getValidResponseDataSize() throws TresosDBException;
	public void setResponseDataSize(long responseDataSize) throws TresosDBException;
	public void setResponseDataSizeInvalid() throws TresosDBException;
	public boolean isResponseDataSizeOptional();

}
