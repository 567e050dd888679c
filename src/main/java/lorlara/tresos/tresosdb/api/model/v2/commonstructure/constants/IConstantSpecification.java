/*
 * Describes an identifiable constant that holds one value specification and is linked to an AR
 * package. The value specification may be any kind in this package, including a reference to
 * another constant. Both links use the same getter, valid getter, validity, optional and setter
 * pattern.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface IConstantSpecification extends IEntity,
		IIdentifiable {

	IValueSpecification getValueSpec();

	IValueSpecification getValidValueSpec();

	boolean isValueSpecValid();

	boolean isValueSpecOptional();

	void setValueSpec(IValueSpecification valueSpec) throws TresosDBException;

	IARPackage getARPackage();

	IARPackage getValidARPackage();

	boolean isARPackageValid();

	boolean isARPackageOptional();

	void setARPackage(IARPackage arPackage) throws TresosDBException;

}
