/*
 * Declares an identifiable entity whose one reference, to an IARPackage, is read through a getter,
 * a getValid variant and validity and optionality checks. It is written through a setter that,
 * unlike the readers, declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface IApplicationPartition extends IEntity, IIdentifiable {

	IARPackage getARPackage();
	IARPackage getValidARPackage();
	boolean isARPackageValid();
	boolean isARPackageOptional();

	void setARPackage(IARPackage arPackage)
	throws TresosDBException;

}
