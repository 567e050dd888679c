/*
 * Adapts an ITresosDBFactory to the class data model interface: qualifiers are turned into entity
 * interfaces, path pointers are built for each instance of such an interface under a document's
 * root entity, and a node's path type is the factory's type name for its entity class. Two
 * adapters are equal when they wrap the very same factory instance.
 */
package lorlara.tresos.tresosdb.api.internal.model;

import lorlara.tresos.datamodel2.api.model.DCtxt;
import lorlara.tresos.datamodel2.asc.path.ASPathPointer;
import lorlara.tresos.datamodel2.data.node.INode;
import lorlara.tresos.datamodel2.data.node.PathPointer;
import lorlara.tresos.datamodel2.data.node.classmodel.ClassDataNode;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassDataModelFactoryAdapter;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.InvalidOperationException;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.DataModelAccess;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Adapts an ITresosDBFactory to the class data model.
 */
public class ClassDataModelFactoryAdapter implements IClassDataModelFactoryAdapter {

    private final ITresosDBFactory m_factory;

    /**
     * Constructor.
     * 
     * @param factory Factory where to delegate access.
     */
    public ClassDataModelFactoryAdapter(ITresosDBFactory factory) {
        m_factory = factory;
    }

    public ClassLoader getClassLoader() {
        // Returns the class loader of the factory's implementation class, not that of this
        // adapter.
        return m_factory.getClass().getClassLoader();
    }

    public List<PathPointer> getPathPointers(String qualifier, INode documentRoot) {
        Class<? extends IEntity> interf;

        try {
            interf = m_factory.getInterface(qualifier);
        } catch (TresosDBException ex) {
            // An unknown qualifier yields an empty list rather than an exception.
            return new ArrayList<PathPointer>();
        }
        // The root is looked up by the factory's root entity type inside the given document; no
        // root also yields an empty list.
        IEntity root = DataModelAccess.getRootFromAutosarModel(m_factory
                .getRootEntityType(), new DCtxt(documentRoot));

        List<PathPointer> result = new ArrayList<PathPointer>();
        if (root == null) {
            return result;
        }

        Set<IEntity> instances = DataModelAccess.getEntitiesByType(root, interf);

        for (IEntity obj : instances) {
            try {
                // Each pointer runs from the root's node to the instance's node. An
                // InvalidOperationException ends the whole call as an unchecked exception with the
                // same message and cause, instead of skipping that instance.
                result.add(new ASPathPointer(((IClassEntity) root).modelGetNode(),
                        ((IClassEntity) obj).modelGetNode(), 1, PathPointer.TargetModel.SYSTEM));
            } catch (InvalidOperationException ex) {
                throw new IllegalStateException(ex.getMessage(), ex);
            }
        }

        return result;
    }

    public String getPathType(INode parent) {
        // Returns null both for nodes that are not class data nodes and for entity classes the
        // factory does not know.
        if (!(parent instanceof ClassDataNode)) {
            return null;
        }

        try {
            return m_factory.getType(((ClassDataNode) parent).getEntity().getClass());
        } catch (TresosDBException ex) {
            return null;
        }
    }

    public Class<?> getInterface(String qualifier) {
        // Unlike getPathPointers, a TresosDBException for an unknown qualifier is not caught here
        // and reaches the caller.
        return m_factory.getInterface(qualifier);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (!(object instanceof ClassDataModelFactoryAdapter)) {
            return false;
        }

        ClassDataModelFactoryAdapter other = (ClassDataModelFactoryAdapter) object;

        // Compares factories by identity; hashCode delegates to the factory's hashCode, which
        // stays consistent because identical factories give equal hash codes.
        return other.m_factory == this.m_factory;
    }

    @Override
    public int hashCode() {
        return m_factory.hashCode();
    }
}
