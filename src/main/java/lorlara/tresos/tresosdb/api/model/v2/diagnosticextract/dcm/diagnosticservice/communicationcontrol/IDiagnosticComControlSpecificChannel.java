/*
 * Declares one entry of a communication-control class's specific-channel set: a long subnet
 * number, an ICommunicationCluster link and a link to an IDiagnosticComControlClass. Only the
 * number has an invalid setter and a valid getter that throws TresosDBException. The two links
 * have a getter, a valid getter, validity and optionality checks and a setter.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;

public interface IDiagnosticComControlSpecificChannel extends IEntity {

    long getSubnetNumber();

    boolean isSubnetNumberValid();

    long getValidSubnetNumber() throws TresosDBException;

    void setSubnetNumber(long subnetNumber) throws TresosDBException;

    void setSubnetNumberInvalid() throws TresosDBException;

    boolean isSubnetNumberOptional();

    ICommunicationCluster getSpecificChannel();

    ICommunicationCluster getValidSpecificChannel();

    boolean isSpecificChannelValid();

    boolean isSpecificChannelOptional();

    void setSpecificChannel(ICommunicationCluster specificChannel) throws TresosDBException;

    /**
     * Refers to an IDiagnosticComControlClass, the type whose getSpecificChannels set holds
     * entries of this interface.
     */
    IDiagnosticComControlClass getDiagnosticComControlClass();

    IDiagnosticComControlClass getValidDiagnosticComControlClass();

    boolean isDiagnosticComControlClassValid();

    boolean isDiagnosticComControlClassOptional();

    void setDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass)
            throws TresosDBException;
}
