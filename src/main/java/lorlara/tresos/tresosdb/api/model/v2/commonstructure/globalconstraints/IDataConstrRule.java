/*
 * Declares one rule within a data constraint: a numeric constraint level, optional internal and
 * physical constraint blocks, and a back link to the owning IDataConstr. Both constraint blocks
 * link back here through getDataConstrRule, so the rule sits between the container and the
 * detailed limits.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDataConstrRule extends IEntity{


	/**
	 * The level is a primitive long, so it can never be null; isConstrLevelValid and
	 * setConstrLevelInvalid are how the contract marks a level as not set.
	 */
	long getConstrLevel();
	boolean isConstrLevelValid();
	long getValidConstrLevel() throws TresosDBException;
	void setConstrLevel(long ConstrLevel) throws TresosDBException;
	void setConstrLevelInvalid() throws TresosDBException;
	boolean isConstrLevelOptional();
	/**
	 * The internal and physical blocks are separate properties, each with its own validity and
	 * optional flags, so a rule may carry either one, both or neither.
	 */
	IInternalConstrs getInternalConstrs();
	IInternalConstrs getValidInternalConstrs();
	boolean isInternalConstrsValid();
	boolean isInternalConstrsOptional();
	void setInternalConstrs(IInternalConstrs InternalConstrs) throws TresosDBException;
	IPhysConstrs getPhysConstrs();
	IPhysConstrs getValidPhysConstrs();
	boolean isPhysConstrsValid();
	boolean isPhysConstrsOptional();
	void setPhysConstrs(IPhysConstrs PhysConstrs) throws TresosDBException;
	IDataConstr getDataConstr();
	IDataConstr getValidDataConstr();
	boolean isDataConstrValid();
	boolean isDataConstrOptional();
	void setDataConstr(IDataConstr DataConstr) throws TresosDBException;

}
