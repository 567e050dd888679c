package lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * IIdsMapping, IIdsmInstance and IIdsmProperties extend this, so the package accessors here apply
 * to all of them.
 */
public interface IIdsCommonElement extends IEntity,
		IIdentifiable {

	/**
	 * RefType: ARPackage
	 * References the package that contains this element.
	 * 
	 */
	IARPackage getARPackage();

	/**
	 * RefType: ARPackage
	 * References the package that contains this element.
	 * 
	 */
	IARPackage getValidARPackage();

	/**
	 * RefType: ARPackage
	 * References the package that contains this element.
	 * 
	 */
	boolean isARPackageValid();

	/**
	 * is aRPackage optional
	 */
	boolean isARPackageOptional();

	/**
	 * RefType: ARPackage
	 * References the package that contains this element.
	 * 
	 */
	void setARPackage(IARPackage arPackage) throws TresosDBException;

}
