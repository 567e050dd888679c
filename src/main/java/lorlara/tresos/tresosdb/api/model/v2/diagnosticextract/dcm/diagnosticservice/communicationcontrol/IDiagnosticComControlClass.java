/*
 * Declares the class-level settings of communication control as three collections: sub-node
 * channel entries, specific channel entries and whole communication clusters. Each is read as a
 * Set with a wildcard element type, so callers cannot add elements through the returned set.
 * Changes go through the add and remove methods, which are declared to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;

import java.util.Set;

public interface IDiagnosticComControlClass extends IEntity, IDiagnosticServiceClass {

    Set<? extends IDiagnosticComControlSubNodeChannel> getSubNodeChannels();

    void addSubNodeChannel(IDiagnosticComControlSubNodeChannel subNodeChannel)
            throws TresosDBException;

    void removeSubNodeChannel(IDiagnosticComControlSubNodeChannel subNodeChannel)
            throws TresosDBException;

    boolean isSubNodeChannelOptional();

    Set<? extends IDiagnosticComControlSpecificChannel> getSpecificChannels();

    void addSpecificChannel(IDiagnosticComControlSpecificChannel specificChannel)
            throws TresosDBException;

    void removeSpecificChannel(IDiagnosticComControlSpecificChannel specificChannel)
            throws TresosDBException;

    boolean isSpecificChannelOptional();

    /**
     * Unlike the other two sets, this one holds ICommunicationCluster objects directly, with no
     * entry type that carries a number or a back link.
     */
    Set<? extends ICommunicationCluster> getAllChannelss();

    void addAllChannels(ICommunicationCluster allChannels) throws TresosDBException;

    void removeAllChannels(ICommunicationCluster allChannels) throws TresosDBException;

    boolean isAllChannelsOptional();
}
