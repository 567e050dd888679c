/*
 * Communication-resource properties carrying a queue length, a long that can be marked invalid;
 * unlike getQueueLength, getValidQueueLength is declared to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IClientServerOperationComProps extends IEntity, ICpSoftwareClusterCommunicationResourceProps {

    public long getQueueLength();
    public boolean isQueueLengthValid();
    public long getValidQueueLength() throws TresosDBException;
    public void setQueueLength(long queueLength) throws TresosDBException; 
    public void setQueueLengthInvalid() throws TresosDBException;
    public boolean isQueueLengthOptional();
}
