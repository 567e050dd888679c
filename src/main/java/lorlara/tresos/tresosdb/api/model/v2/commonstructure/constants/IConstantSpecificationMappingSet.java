/*
 * Describes an identifiable, package-linked collection of constant specification mappings.
 * Mappings are read through a wildcard-typed Set and changed only through addMapping and
 * removeMapping, one mapping per call. Each mapping also declares a link back to its mapping set.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Set;

public interface IConstantSpecificationMappingSet extends
		IEntity, IIdentifiable {

	Set<? extends IConstantSpecificationMapping> getMappings();

	void addMapping(IConstantSpecificationMapping mappings)
			throws TresosDBException;

	void removeMapping(IConstantSpecificationMapping mappings)
			throws TresosDBException;

	boolean isMappingOptional();

	IARPackage getARPackage();

	IARPackage getValidARPackage();

	boolean isARPackageValid();

	boolean isARPackageOptional();

	void setARPackage(IARPackage arPackage) throws TresosDBException;

}
