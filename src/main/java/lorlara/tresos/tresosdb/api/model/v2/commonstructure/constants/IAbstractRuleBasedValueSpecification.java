/*
 * Marks an entity as a value specification without adding any members.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IAbstractRuleBasedValueSpecification extends
		IEntity, IValueSpecification {

}
