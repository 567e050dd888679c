/*
 * Declares an identifiable entity whose only property of its own is its ARPackage link. The link
 * is read with validity and optionality checks and changed through setARPackage.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

public interface ISwAddrMethod extends IEntity,
		IIdentifiable {
	
	// Property arPackage
	
	public IARPackage getARPackage();
	public boolean isARPackageValid();
	public boolean isARPackageOptional();
	public void setARPackage(IARPackage entity) throws TresosDBException;
}
