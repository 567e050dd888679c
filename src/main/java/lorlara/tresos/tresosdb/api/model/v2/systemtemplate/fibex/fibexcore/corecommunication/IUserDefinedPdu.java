/*
 * Declares a user-defined PDU built on IPdu, adding one cddType string attribute with a getter,
 * validity check, checked getter, setter, invalidating call and optionality query.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface
	IUserDefinedPdu
	extends
	IEntity,IPdu
{
	public String getCddType();
	public boolean isCddTypeValid();
	public String getValidCddType()
		throws TresosDBException;
	public void setCddType(final String value)
		throws TresosDBException;
	public void setCddTypeInvalid()
		throws TresosDBException;
	public boolean isCddTypeOptional();


}
