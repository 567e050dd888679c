/*
 * Declares the RTE plugin settings attached to one flat instance descriptor, with a back link to
 * that descriptor. Two plugin associations, a plain one and one for cross software cluster
 * communication, are each exposed in two forms: a DCtxt object and a String value. Each form has
 * its own validity check and getValid accessor that declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap;

import lorlara.tresos.datamodel2.api.model.DCtxt;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IRtePluginProps extends IEntity{

    /**
     * The DCtxt form and the String form have separate setters and separate validity checks, so
     * setting one form does not, by this contract, make the other valid. Unlike
     * setFlatInstanceDescriptor, these setters declare no checked exception.
     */
    DCtxt getAssociatedRtePlugin();
    String getAssociatedRtePluginValue();
    boolean isAssociatedRtePluginValid();
    boolean isAssociatedRtePluginValueValid();
    DCtxt getValidAssociatedRtePlugin() throws TresosDBException;
    String getValidAssociatedRtePluginValue() throws TresosDBException;
    boolean isAssociatedRtePluginOptional();
    void setAssociatedRtePlugin(DCtxt associatedRtePlugin);
    void setAssociatedRtePluginValue(String associatedRtePluginValue);
    IFlatInstanceDescriptor getFlatInstanceDescriptor();
    IFlatInstanceDescriptor getValidFlatInstanceDescriptor();
    boolean isFlatInstanceDescriptorValid();
    boolean isFlatInstanceDescriptorOptional();
    void setFlatInstanceDescriptor(IFlatInstanceDescriptor FlatInstanceDescriptor) throws TresosDBException;
    /**
     * Same shape as the plain plugin association above; keep any new member added to one
     * association mirrored in the other.
     */
    DCtxt getAssociatedCrossSwClusterComRtePlugin();
    String getAssociatedCrossSwClusterComRtePluginValue();
    boolean isAssociatedCrossSwClusterComRtePluginValid();
    boolean isAssociatedCrossSwClusterComRtePluginValueValid();
    DCtxt getValidAssociatedCrossSwClusterComRtePlugin() throws TresosDBException;
    String getValidAssociatedCrossSwClusterComRtePluginValue() throws TresosDBException;
    boolean isAssociatedCrossSwClusterComRtePluginOptional();
    void setAssociatedCrossSwClusterComRtePlugin(DCtxt associatedCrossSwClusterComRtePlugin);
    void setAssociatedCrossSwClusterComRtePluginValue(String associatedCrossSwClusterComRtePluginValue);

}
