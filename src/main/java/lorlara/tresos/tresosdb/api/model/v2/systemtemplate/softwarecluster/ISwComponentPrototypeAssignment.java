/*
 * Declares a model entity that links a component instance reference to a software cluster. Each
 * side has a plain getter, a getValid variant, validity and optionality queries, and a setter that
 * may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;

public interface ISwComponentPrototypeAssignment extends IEntity {
	IComponentInSystemInstanceRef getSwComponent();
	IComponentInSystemInstanceRef getValidSwComponent();
	boolean isSwComponentValid();
	boolean isSwComponentOptional();
	
	/**
	 * Neither reference has a setXInvalid method, so within this interface only the setters change
	 * these links.
	 */
	void setSwComponent(IComponentInSystemInstanceRef swComponent) throws TresosDBException;
	
	ICpSoftwareCluster getCpSoftwareCluster();
	ICpSoftwareCluster getValidCpSoftwareCluster();
	boolean isCpSoftwareClusterValid();
	boolean isCpSoftwareClusterOptional();
	
	void setCpSoftwareCluster(ICpSoftwareCluster cpSoftwareCluster) throws TresosDBException;
}
