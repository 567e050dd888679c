/*
 * Declares an identifiable model entity for a signature scheme, holding a numeric scheme id and
 * the owning ARXML package. The id is a primitive long with separate isValid and setInvalid calls
 * next to its getter and setter, while getValidSignatureSchemeId and both setting calls are
 * declared to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface ICryptoSignatureScheme extends IEntity,IIdentifiable {
/* signature-scheme-id */
	public long getSignatureSchemeId();
	public boolean isSignatureSchemeIdValid();
	public long getValidSignatureSchemeId() throws TresosDBException;
	public void setSignatureSchemeId(long signatureSchemeId) throws TresosDBException;
	public void setSignatureSchemeIdInvalid() throws TresosDBException;
	public boolean isSignatureSchemeIdOptional() ;
/* ar-package */
	public  IARPackage getARPackage();
	public  IARPackage getValidARPackage();
	public  boolean isARPackageValid();
	public boolean isARPackageOptional();
	public void setARPackage(IARPackage newARPackage) throws TresosDBException;
}
