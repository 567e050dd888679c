/*
 * Declares the base model view of a PDU, which INmPdu in this package extends. It holds a length,
 * a metadata length, a has-dynamic-length flag and an owning AR package. Each of the three value
 * attributes has a getter, a validity query, a getValid read and a setter declared to throw
 * TresosDBException, an invalidating call and an optional-flag query. The AR package reference has
 * no invalidating call.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface IPdu extends IEntity, IIdentifiable {
	public long getLength();

	public boolean isLengthValid();

	public long getValidLength() throws TresosDBException;

	public void setLength(long length) throws TresosDBException;

	public void setLengthInvalid() throws TresosDBException;

	public boolean isLengthOptional();

	public long getMetaDataLength();

	public boolean isMetaDataLengthValid();

	public long getValidMetaDataLength() throws TresosDBException;

	public void setMetaDataLength(long metaDataLength) throws TresosDBException;

	public void setMetaDataLengthInvalid() throws TresosDBException;

	public boolean isMetaDataLengthOptional();

	/**
	 * This boolean getter uses a get prefix instead of is. As a result, its validity query is
	 * named isHasDynamicLengthValid.
	 */
	public boolean getHasDynamicLength();

	public boolean isHasDynamicLengthValid();

	public boolean getValidHasDynamicLength() throws TresosDBException;

	public void setHasDynamicLength(boolean hasDynamicLength) throws TresosDBException;

	public void setHasDynamicLengthInvalid() throws TresosDBException;

	public boolean isHasDynamicLengthOptional();

	public IARPackage getARPackage();

	public IARPackage getValidARPackage();

	public boolean isARPackageValid();

	public boolean isARPackageOptional();

	public void setARPackage(IARPackage aRPackage) throws TresosDBException;

}
