/*
 * Describes one entry that pairs the appl constant with the impl constant, both typed as
 * IConstantSpecification, and records the mapping set the entry belongs to. The mapping set keeps
 * a set of these entries, so the link here and that collection describe the same relation from two
 * sides.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IConstantSpecificationMapping extends IEntity {

	IConstantSpecification getApplConstant();

	IConstantSpecification getValidApplConstant();

	boolean isApplConstantValid();

	boolean isApplConstantOptional();

	void setApplConstant(IConstantSpecification applConstant)
			throws TresosDBException;

	IConstantSpecification getImplConstant();

	IConstantSpecification getValidImplConstant();

	boolean isImplConstantValid();

	boolean isImplConstantOptional();

	void setImplConstant(IConstantSpecification implConstant)
			throws TresosDBException;

	IConstantSpecificationMappingSet getConstantSpecificationMappingSet();

	IConstantSpecificationMappingSet getValidConstantSpecificationMappingSet();

	boolean isConstantSpecificationMappingSetValid();

	boolean isConstantSpecificationMappingSetOptional();

	void setConstantSpecificationMappingSet(
			IConstantSpecificationMappingSet constantSpecificationMappingSet)
			throws TresosDBException;

}
