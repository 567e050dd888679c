/*
 * Declares the base contract for transport-protocol configurations: an identifiable entity that
 * references a communication cluster and an AR package.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;

/**
 * ISomeipTpConfig extends this interface and so inherits both references. Each has a get, a
 * checked get without a checked exception, a validity check, an optionality check and a set, but
 * no invalidating setter.
 */
public interface ITpConfig extends IEntity, IIdentifiable {

	ICommunicationCluster getCommunicationCluster();

	ICommunicationCluster getValidCommunicationCluster();

	boolean isCommunicationClusterValid();

	boolean isCommunicationClusterOptional();

	void setCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException;

	IARPackage getARPackage();

	IARPackage getValidARPackage();

	boolean isARPackageValid();

	boolean isARPackageOptional();

	void setARPackage(IARPackage arPackage) throws TresosDBException;

}
