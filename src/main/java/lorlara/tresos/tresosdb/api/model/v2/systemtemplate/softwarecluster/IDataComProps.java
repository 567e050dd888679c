/*
 * Communication-resource properties holding a send-indication value and a data-consistency policy,
 * each an enum that can be set, read or marked invalid. It redeclares the inherited accessors for
 * the communication resource reference with @Override and leaves their signatures unchanged.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDataComProps extends IEntity, ICpSoftwareClusterCommunicationResourceProps {

    public SendIndicationEnum getSendIndication();
    public boolean isSendIndicationValid();
    /**
     * Declared to throw TresosDBException, unlike getSendIndication, so check
     * isSendIndicationValid before calling.
     */
    public SendIndicationEnum getValidSendIndication() throws TresosDBException;
    public void setSendIndication(SendIndicationEnum sendIndication) throws TresosDBException; 
    public void setSendIndicationInvalid() throws TresosDBException;
    public boolean isSendIndicationOptional();

    /**
     * DataConsistencyPolicyEnum has two constants. Its fromStringValue turns ARXML text such as
     * "CONSISTENCY-MECHANISM-REQUIRED" into the constant that setDataConsistencyPolicy takes.
     */
    public DataConsistencyPolicyEnum getDataConsistencyPolicy();
    public boolean isDataConsistencyPolicyValid();
    public DataConsistencyPolicyEnum getValidDataConsistencyPolicy() throws TresosDBException;
    public void setDataConsistencyPolicy(DataConsistencyPolicyEnum dataConsistencyPolicy) throws TresosDBException; 
    public void setDataConsistencyPolicyInvalid() throws TresosDBException;
    public boolean isDataConsistencyPolicyOptional();


    /**
     * These overrides repeat the parent signatures exactly and add no new methods.
     */
    @Override
    public ICpSoftwareClusterCommunicationResource getCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource();
    @Override
    public ICpSoftwareClusterCommunicationResource getValidCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource();
    @Override
    public boolean isCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResourceValid();
    @Override
    public boolean isCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResourceOptional();
    @Override
    public void setCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(ICpSoftwareClusterCommunicationResource cpSoftwareClusterCommunicationResource) throws TresosDBException; 
}
