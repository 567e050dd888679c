/*
 * Assigns a set of software clusters to one ECU instance, with a numeric machine id that can be
 * marked invalid and a system mapping reference. Clusters are added and removed one at a time. The
 * ECU instance and the system mapping are single references with get, getValid, valid, optional
 * and set methods.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.util.Set;

public interface ICpSoftwareClusterToEcuInstanceMapping extends IEntity, IIdentifiable {
		
		public long getMachineId();
		public boolean isMachineIdValid();
		/**
		 * Declared to throw TresosDBException where getMachineId is not, so check isMachineIdValid
		 * first.
		 */
		public long getValidMachineId() throws TresosDBException;
		public void setMachineId(long machineId) throws TresosDBException; 
		public void setMachineIdInvalid() throws TresosDBException;
		public boolean isMachineIdOptional();


		/**
		 * The element type is a wildcard, so clusters are inserted through addSwCluster.
		 */
		public Set<? extends ICpSoftwareCluster> getSwClusters();
		public void addSwCluster(ICpSoftwareCluster swCluster) throws TresosDBException;
		public void removeSwCluster(ICpSoftwareCluster swCluster) throws TresosDBException;
		public boolean isSwClusterOptional();

		public IEcuInstance getEcuInstance();
		public IEcuInstance getValidEcuInstance();
		public boolean isEcuInstanceValid();
		public boolean isEcuInstanceOptional();
		public void setEcuInstance(IEcuInstance ecuInstance) throws TresosDBException; 

		public ISystemMapping getSystemMapping();
		public ISystemMapping getValidSystemMapping();
		public boolean isSystemMappingValid();
		public boolean isSystemMappingOptional();
		public void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException; 

}
