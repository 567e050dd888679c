/*
 * Gives a slave config a referrable identity: it extends IReferrable and points to its
 * ILinSlaveConfig, which returns it from getIdent, so each side can reach the other.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IReferrable;

public interface ILinSlaveConfigIdent extends IEntity, IReferrable {

	public ILinSlaveConfig getLinSlaveConfig() ;
	public ILinSlaveConfig getValidLinSlaveConfig() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isLinSlaveConfigValid();

	/**
	 * true if nullable/optional
	 */
	public boolean isLinSlaveConfigOptional();

	public void setLinSlaveConfig(ILinSlaveConfig linSlaveConfig) throws TresosDBException;


}
