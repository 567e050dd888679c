/*
 * Adds identifier support on top of AbstractARObject: modelGetNode builds an
 * IdentifiableClassDataNode instead of the base node, modelGetAsPath builds a slash-separated path
 * from short names, and toString also shows the short name.
 */
package lorlara.tresos.tresosdb.api.internal.model;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.asc.classmodel.IdentifiableClassDataNode;
import lorlara.tresos.datamodel2.data.node.classmodel.ClassDataNode;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;

/**
 * Abstract implementation for all classes implementing IIdentifiableClassEntity. This class provides
 * additional support for object identifiers.
 */
public abstract class AbstractIdentifiableEntity extends AbstractARObject implements 
		IIdentifiableClassEntity {

    @Override
    public ClassDataNode modelGetNode() {
        if (this.m_node == null) {
            this.m_node = new IdentifiableClassDataNode(this);
        }

        return m_node;
    }

    @Override
    public String modelGetAsPath() {
        // Walks up from this entity to the root, prepending "/shortName" for each identifiable
        // element and skipping the rest; a non-identifiable root holding package "P" holding
        // element "E" gives "/P/E".
        StringBuffer pathBuf = new StringBuffer();
        IClassEntity element = this;

        while (element != null) {
            if (element instanceof IIdentifiableClassEntity) {
                pathBuf.insert(0, ((IIdentifiableClassEntity) element).getShortName());
                pathBuf.insert(0, '/');
            }

            element = element.modelGetParent();
        }

        return pathBuf.toString();
    }

    @Override
    public String toString() {
        return (m_dbId != -1 && m_tresosDB != null) ? (getClass().getSimpleName()
                + "( tresosDB=" + m_tresosDB.toString() + ", id=" + m_dbId + ", shortName="
                + getShortName() + " )") : (getClass().getSimpleName() + "( shortName="
                + getShortName() + " )");
    }
}
