/*
 * Declares the base of the event-to-element mappings in this package, which extend it. It adds a
 * provider and a requester software cluster to each mapping, both typed ICpSoftwareCluster. Each
 * cluster has a getter, a getValid getter without a checked exception, validity and optional
 * checks, and a setter that can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;

public interface IDiagnosticMapping extends IEntity, IDiagnosticCommonElement {

   ICpSoftwareCluster getProviderSoftwareCluster();
   
   ICpSoftwareCluster getValidProviderSoftwareCluster();
                                                                     
   boolean isProviderSoftwareClusterValid();
                                                                     
   boolean isProviderSoftwareClusterOptional();
   
   void setProviderSoftwareCluster(ICpSoftwareCluster providerSoftwareCluster) throws TresosDBException;
      
   /**
    * Typed the same as the provider cluster; the two are held and validated apart, so setting one
    * leaves the other unchanged in this interface's contract.
    */
   ICpSoftwareCluster getRequesterSoftwareCluster();
   
   ICpSoftwareCluster getValidRequesterSoftwareCluster();
                                                                     
   boolean isRequesterSoftwareClusterValid();
                                                                     
   boolean isRequesterSoftwareClusterOptional();
   
   void setRequesterSoftwareCluster(ICpSoftwareCluster requesterSoftwareCluster) throws TresosDBException;
      
}
