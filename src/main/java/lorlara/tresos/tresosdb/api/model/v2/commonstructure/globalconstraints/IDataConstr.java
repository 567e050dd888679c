/*
 * Declares an identifiable data constraint that owns a set of constraint rules and links to an
 * owning AR package. Rules are added and removed one at a time, and each rule points back to this
 * object through IDataConstrRule.getDataConstr.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Set;

public interface IDataConstr extends IEntity, IIdentifiable{

	/**
	 * Rules live in a Set, so no order is exposed. How duplicates or removal of an absent rule are
	 * handled is left to the implementation.
	 */
	Set<? extends IDataConstrRule> getDataConstrRules();
	void addDataConstrRule(IDataConstrRule DataConstrRule) throws TresosDBException;
	void removeDataConstrRule(IDataConstrRule DataConstrRule) throws TresosDBException;
	boolean isDataConstrRuleOptional();
	IARPackage getARPackage();
	IARPackage getValidARPackage();
	boolean isARPackageValid();
	boolean isARPackageOptional();
	void setARPackage(IARPackage ARPackage) throws TresosDBException;

}
