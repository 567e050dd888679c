package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

/**Describes the content of an IPduPort in an abstract manner.
*/
public interface IPdu extends IEntity, IIdentifiable {

	/**Collects the parts and elements of the package
	*/
	lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage getARPackage();
	/**
	 * The package link has no invalidating setter. isARPackageValid reports whether it is set;
	 * isARPackageOptional reports whether it may stay unset.
	 */
	public boolean isARPackageValid();
	public boolean isARPackageOptional();
	public void setARPackage(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

}
