/*
 * Declares one entry of a communication-control class's sub-node channel set. It has a long
 * sub-node number, an ICommunicationCluster link and a link to an IDiagnosticComControlClass. Only
 * the number has an invalid setter and a valid getter declared to throw TresosDBException. Its
 * shape matches IDiagnosticComControlSpecificChannel, with the sub-node number in place of the
 * subnet number.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;

public interface IDiagnosticComControlSubNodeChannel extends IEntity {

    long getSubNodeNumber();

    boolean isSubNodeNumberValid();

    long getValidSubNodeNumber() throws TresosDBException;

    void setSubNodeNumber(long subNodeNumber) throws TresosDBException;

    void setSubNodeNumberInvalid() throws TresosDBException;

    boolean isSubNodeNumberOptional();

    ICommunicationCluster getSubNodeChannel();

    ICommunicationCluster getValidSubNodeChannel();

    boolean isSubNodeChannelValid();

    boolean isSubNodeChannelOptional();

    void setSubNodeChannel(ICommunicationCluster subNodeChannel) throws TresosDBException;

    /**
     * Refers to an IDiagnosticComControlClass, the type whose getSubNodeChannels set holds entries
     * of this interface.
     */
    IDiagnosticComControlClass getDiagnosticComControlClass();

    IDiagnosticComControlClass getValidDiagnosticComControlClass();

    boolean isDiagnosticComControlClassValid();

    boolean isDiagnosticComControlClassOptional();

    void setDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass)
            throws TresosDBException;
}
