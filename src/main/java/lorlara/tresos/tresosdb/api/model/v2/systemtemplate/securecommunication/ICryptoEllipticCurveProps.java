/*
 * Declares an identifiable model entity for elliptic curve properties, holding a numeric named
 * curve id and the owning ARXML package. Because the id is a primitive long and cannot be null,
 * its state has separate isNamedCurveIdValid and setNamedCurveIdInvalid calls, and
 * getValidNamedCurveId is declared to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface ICryptoEllipticCurveProps extends IEntity,IIdentifiable {
/* named-curve-id */
	public long getNamedCurveId();
	public boolean isNamedCurveIdValid();
	public long getValidNamedCurveId() throws TresosDBException;
	public void setNamedCurveId(long namedCurveId) throws TresosDBException;
	public void setNamedCurveIdInvalid() throws TresosDBException;
	public boolean isNamedCurveIdOptional() ;
/* ar-package */
	public  IARPackage getARPackage();
	public  IARPackage getValidARPackage();
	public  boolean isARPackageValid();
	public boolean isARPackageOptional();
	public void setARPackage(IARPackage newARPackage) throws TresosDBException;
}
