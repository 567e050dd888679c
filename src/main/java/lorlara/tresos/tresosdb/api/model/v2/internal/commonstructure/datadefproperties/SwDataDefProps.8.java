package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwBitRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.basetypes.SwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Persistent SwDataDefProps with three optional references. baseType and compuMethod are foreign
 * key columns in CMN2_SwDataDefProps. swBitRepresentation is a child whose row in
 * CMN2_SwBitRepresentation holds the key back to this object. Each reference is loaded for the
 * whole type on first access.
 */
public class SwDataDefProps extends AbstractARObject implements IPersistentEntity, ISwDataDefProps, IConstants, IModelElementNames
{
    private ISwBaseType m_baseType = null;
    private ICompuMethod m_compuMethod = null;
    private ISwBitRepresentation m_swBitRepresentation = null;

    /**
     * Same loading and persistence check as getBaseType. The cast requires the stored base type to
     * be a SwBaseType.
     */
    protected SwBaseType getBaseType_()
    {
        dbLoadBaseType(false);
        checkBaseType();
        return (SwBaseType) m_baseType;
    }

    @Override
    public void setBaseType(ISwBaseType baseType) throws TresosDBException
    {
        // Loading first makes the identity check compare against the stored reference rather than
        // an unloaded null.
        dbLoadBaseType(false);
        if (m_baseType == baseType)
        {
            // no reference change;
            return;
        }
        checkSetBaseType(baseType);
        // The old link is cleared before the field changes so its written flag is reset and
        // dbSetBaseType stores the new target.
        if (m_baseType != null)
        {
            dbUnsetBaseType(m_baseType);
        }
        // set baseType to new value
        m_baseType = baseType;
        if (m_baseType != null)
        {
            dbSetBaseType(m_baseType);
        }
    }

    private void checkSetBaseType(ISwBaseType baseType)
        throws TresosDBException
    {
        if (baseType == null)
        {
            return;
        }
        // A reference between two different TresosDB instances is refused. If either side has no
        // TresosDB yet, the check passes.
        if ((dbGetTresosDB() != null) && (baseType.dbGetTresosDB() != null) && (dbGetTresosDB() != baseType.dbGetTresosDB()))
        {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllBaseType() throws TresosDBException
    {
        setBaseType(null);
    }

    @Override
    public ISwBaseType getBaseType() throws TresosDBException
    {
        dbLoadBaseType(false);
        checkBaseType();
        return m_baseType;
    }

    @Override
    public ISwBaseType getValidBaseType() throws TresosDBException
    {
        // Valid means non-null after loading and after dropping a non-persistent target. Otherwise
        // the invalid query exception is thrown.
        if (!isBaseTypeValid())
            throw newInvalidQueryException("BaseType");
        else
            return getBaseType();
    }

    @Override
    public boolean isBaseTypeValid() throws TresosDBException
    {
        dbLoadBaseType(false);
        checkBaseType();
        return m_baseType != null;
    }

    @Override
    public boolean isBaseTypeOptional()
    {
        return true;
    }

    private void checkBaseType() throws TresosDBException
    {
        // A persistent object may not point at a non-persistent base type. Such a reference is
        // dropped, and setBaseType(null) also writes null to the column.
        if (dbIsPersistent())
        {
            if ((m_baseType != null) && (!m_baseType.dbIsPersistent()))
            {
                // the target object is not persistent
                setBaseType(null);
            }
        }
    }

    private void dbSetBaseType(ISwBaseType baseType) throws TresosDBException
    {
        dbSetBaseType(baseType, 3);
    }

    private boolean m_dbIsSetBaseType = false;

    private void dbSetBaseType(ISwBaseType baseType, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                // The target needs a database ID to be stored as a foreign key. This is thrown,
                // unlike the SQL errors below, which are only queued.
                if (!baseType.dbIsPersistent())
                {
                    throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwDataDefProps", "baseType", getNearestIdentifiableAsPath(), "ISwBaseType"));
                }
                // The flag is true once this link is in the row, either written here or read by
                // dbLoadBaseType, so a repeated save does no update. setBaseType clears it through
                // dbUnsetBaseType before assigning a new target, which is why a changed reference
                // is still written.
                if (!m_dbIsSetBaseType)
                {

                    long otherId = baseType.dbGetId();
                    // referenced object is persistent
                    // reuse the cached statement or create it
                    PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetBaseType");
                    // SQL and database errors are queued, not thrown, so the caller returns
                    // normally. The flag stays false and a later save tries the update again.
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("SwDataDefProps_dbSetBaseType", accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null, new String[] { "SwDataDefProps_BaseType_ID", }));
                        }
                        // got statement. Now set the values
                        query.setLong(1, otherId);

                        // Parameter 1 is the new foreign key and parameter 2 the ID of this row,
                        // in the order the update row was created with.
                        query.setLong(2, m_dbId);
                        // now execute
                        dbExecuteUpdate(query);
                        m_dbIsSetBaseType = true;

                    } catch (SQLException ex)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    } catch (TresosDBException ex)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetBaseType(ISwBaseType baseType)
    {
        if (dbIsPersistent() && m_dbIsSetBaseType)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                // Uses the same statement key as dbSetBaseType, so both share one cached update
                // and only the bound value differs.
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetBaseType");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SwDataDefProps_dbSetBaseType", accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null, new String[] { "SwDataDefProps_BaseType_ID", }));
                    }
                    // got statement. Now set the values
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    // now execute
                    dbExecuteUpdate(query);
                } catch (SQLException ex)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                } catch (TresosDBException ex)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        // Cleared even when nothing was written, so the next dbSetBaseType on a persistent object
        // always performs the update.
        m_dbIsSetBaseType = false;
    }

    protected void dbLoadBaseType(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                // The loaded mark is kept per entity type, not per instance. One query fills
                // baseType for every cached SwDataDefProps, so later calls on any instance return
                // here unless recurse forces a reload. The key passed here must match the one
                // given to setLoaded below.
                if (!recurse && cache.isLoaded(dbGetType(), 11))
                    return;
                // The cached statement is built from this list only on first use, and the same
                // list is handed to the loader, so it must stay the list the statement was built
                // with.
                List<String> dbLoadAttributesBaseType = Arrays.asList(new String[] { "category", "uuid", "shortName", "baseTypeEncoding", "baseTypeSize", "byteOrder", "maxBaseTypeSize", "memAlignment", "nativeDeclaration", });
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadBaseType");
                try
                {

                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SwDataDefProps_dbLoadBaseType", accessor.createSelectIdsFromJoin("CMN2_SwBaseType", "ID", null, "CMN2_SwDataDefProps", "ID", "SwDataDefProps_BaseType_ID", dbLoadAttributesBaseType.toArray(new String[dbLoadAttributesBaseType.size()])));
                    }

                    List<Pair<Long, ISwBaseType>> referencedIds = new ArrayList<Pair<Long, ISwBaseType>>();
                    SwBaseType.dbClassLoadSwBaseType(m_tresosDB, query, dbLoadAttributesBaseType, recurse, referencedIds);
                    // Rows without a base type produce no pair, so clearing first leaves this
                    // instance null when the database holds no link for it.
                    m_baseType = null;
                    boolean isDbClassLoadSwDataDefProps = false;
                    for (Pair<Long, ISwBaseType> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
                        // Owners missing from the cache trigger at most one class-wide load of
                        // SwDataDefProps per call. The flag stops a second load when an id is
                        // still absent after the first.
                        if ((other == null) && !isDbClassLoadSwDataDefProps)
                        {
                            dbClassLoadSwDataDefProps(m_tresosDB, false);
                            isDbClassLoadSwDataDefProps = true;
                            other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
                        }
                        // Marking the link as written lets a later dbSetBaseType skip the update
                        // for a value that was read from the database.
                        if (other instanceof SwDataDefProps)
                        {
                            ((SwDataDefProps) other).m_baseType = referencedId.getLast();
                            ((SwDataDefProps) other).m_dbIsSetBaseType = true;
                        }
                    }
                    // Reached only when no TresosDBException was thrown. On failure the error is
                    // queued and the type stays unloaded, so the next access runs the query again.
                    cache.setLoaded(dbGetType(), 11);
                } catch (TresosDBException ex)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                }
            }
        }
    }

    /**
     * Writes only a non-null reference. A null field leaves the column untouched, and a link
     * already marked as written is not updated again.
     */
    protected void dbSaveBaseType(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_baseType != null)
            {
                dbSetBaseType(m_baseType, ref);
            }
        }
    }

    protected void setCompuMethod_(ICompuMethod compuMethod)
    {
        setCompuMethod(compuMethod);
    }

    protected CompuMethod getCompuMethod_()
    {
        dbLoadCompuMethod(false);
        checkCompuMethod();
        return (CompuMethod) m_compuMethod;
    }

    @Override
    public void setCompuMethod(ICompuMethod compuMethod) throws TresosDBException
    {
        // Same sequence as setBaseType: load, compare by identity, check, clear the old link, then
        // write the new one.
        dbLoadCompuMethod(false);
        if (m_compuMethod == compuMethod)
        {
            // no reference change;
            return;
        }
        checkSetCompuMethod(compuMethod);
        if (m_compuMethod != null)
        {
            dbUnsetCompuMethod(m_compuMethod);
        }
        // set compuMethod to new value
        m_compuMethod = compuMethod;
        if (m_compuMethod != null)
        {
            dbSetCompuMethod(m_compuMethod);
        }
    }

    private void checkSetCompuMethod(ICompuMethod compuMethod)
        throws TresosDBException
    {
        if (compuMethod == null)
        {
            return;
        }
        if ((dbGetTresosDB() != null) && (compuMethod.dbGetTresosDB() != null) && (dbGetTresosDB() != compuMethod.dbGetTresosDB()))
        {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllCompuMethod() throws TresosDBException
    {
        setCompuMethod(null);
    }

    @Override
    public ICompuMethod getCompuMethod() throws TresosDBException
    {
        dbLoadCompuMethod(false);
        checkCompuMethod();
        return m_compuMethod;
    }

    @Override
    public ICompuMethod getValidCompuMethod() throws TresosDBException
    {
        if (!isCompuMethodValid())
            throw newInvalidQueryException("CompuMethod");
        else
            return getCompuMethod();
    }

    @Override
    public boolean isCompuMethodValid() throws TresosDBException
    {
        dbLoadCompuMethod(false);
        checkCompuMethod();
        return m_compuMethod != null;
    }

    @Override
    public boolean isCompuMethodOptional()
    {
        return true;
    }

    /**
     * A persistent object drops a reference to a non-persistent compu method, and the column is
     * set to null as well.
     */
    private void checkCompuMethod() throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if ((m_compuMethod != null) && (!m_compuMethod.dbIsPersistent()))
            {
                // the target object is not persistent
                setCompuMethod(null);
            }
        }
    }

    private void dbSetCompuMethod(ICompuMethod compuMethod) throws TresosDBException
    {
        dbSetCompuMethod(compuMethod, 3);
    }

    private boolean m_dbIsSetCompuMethod = false;

    private void dbSetCompuMethod(ICompuMethod compuMethod, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                if (!compuMethod.dbIsPersistent())
                {
                    throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwDataDefProps", "compuMethod", getNearestIdentifiableAsPath(), "ICompuMethod"));
                }
                // Same write-once flag as for the base type. It is set by a successful update or
                // by dbLoadCompuMethod, and cleared by dbUnsetCompuMethod.
                if (!m_dbIsSetCompuMethod)
                {

                    long otherId = compuMethod.dbGetId();
                    // referenced object is persistent
                    // reuse the cached statement or create it
                    PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetCompuMethod");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("SwDataDefProps_dbSetCompuMethod", accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null, new String[] { "SwDataDefProps_CompuMethod_ID", }));
                        }
                        // got statement. Now set the values
                        query.setLong(1, otherId);

                        query.setLong(2, m_dbId);
                        // now execute
                        dbExecuteUpdate(query);
                        m_dbIsSetCompuMethod = true;

                    } catch (SQLException ex)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    } catch (TresosDBException ex)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetCompuMethod(ICompuMethod compuMethod)
    {
        if (dbIsPersistent() && m_dbIsSetCompuMethod)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetCompuMethod");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SwDataDefProps_dbSetCompuMethod", accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null, new String[] { "SwDataDefProps_CompuMethod_ID", }));
                    }
                    // got statement. Now set the values
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    // now execute
                    dbExecuteUpdate(query);
                } catch (SQLException ex)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                } catch (TresosDBException ex)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        // Cleared unconditionally so a later dbSetCompuMethod writes again.
        m_dbIsSetCompuMethod = false;
    }

    protected void dbLoadCompuMethod(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                // Uses its own loaded key, separate from the base type's, so each reference is
                // loaded independently. The class-wide load works as in dbLoadBaseType.
                if (!recurse && cache.isLoaded(dbGetType(), 12))
                    return;
                List<String> dbLoadAttributesCompuMethod = Arrays.asList(new String[] { "category", "uuid", "shortName", "displayFormat", });
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadCompuMethod");
                try
                {

                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SwDataDefProps_dbLoadCompuMethod", accessor.createSelectIdsFromJoin("SWC2_CompuMethod", "ID", null, "CMN2_SwDataDefProps", "ID", "SwDataDefProps_CompuMethod_ID", dbLoadAttributesCompuMethod.toArray(new String[dbLoadAttributesCompuMethod.size()])));
                    }

                    List<Pair<Long, ICompuMethod>> referencedIds = new ArrayList<Pair<Long, ICompuMethod>>();
                    CompuMethod.dbClassLoadCompuMethod(m_tresosDB, query, dbLoadAttributesCompuMethod, recurse, referencedIds);
                    // Rows without a compu method produce no pair, so this instance stays null
                    // when the database holds no link for it.
                    m_compuMethod = null;
                    boolean isDbClassLoadSwDataDefProps = false;
                    for (Pair<Long, ICompuMethod> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
                        if ((other == null) && !isDbClassLoadSwDataDefProps)
                        {
                            dbClassLoadSwDataDefProps(m_tresosDB, false);
                            isDbClassLoadSwDataDefProps = true;
                            other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof SwDataDefProps)
                        {
                            ((SwDataDefProps) other).m_compuMethod = referencedId.getLast();
                            ((SwDataDefProps) other).m_dbIsSetCompuMethod = true;
                        }
                    }
                    cache.setLoaded(dbGetType(), 12);
                } catch (TresosDBException ex)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                }
            }
        }
    }

    protected void dbSaveCompuMethod(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_compuMethod != null)
            {
                dbSetCompuMethod(m_compuMethod, ref);
            }
        }
    }

    protected void setSwBitRepresentation_(ISwBitRepresentation swBitRepresentation)
    {
        setSwBitRepresentation(swBitRepresentation);
    }

    /**
     * Unlike the other two references, no persistence check is applied when reading the child.
     */
    protected SwBitRepresentation getSwBitRepresentation_()
    {
        dbLoadSwBitRepresentation(false);
        return (SwBitRepresentation) m_swBitRepresentation;
    }

    @Override
    public void setSwBitRepresentation(ISwBitRepresentation swBitRepresentation) throws TresosDBException
    {
        dbLoadSwBitRepresentation(false);
        if (m_swBitRepresentation == swBitRepresentation)
        {
            // nothing to do
            return;
        }
        // The link is changed from the SwBitRepresentation side. When null is passed, the current
        // child is non-null, because equal values already returned above.
        checkSetSwBitRepresentation(swBitRepresentation);
        // delegate the change to the SwBitRepresentation side
        if (swBitRepresentation == null)
        {
            ((SwBitRepresentation) m_swBitRepresentation).nonRecursiveSetSwDataDefProps(null);
        } else
        {
            ((SwBitRepresentation) swBitRepresentation).nonRecursiveSetSwDataDefProps(this);
        }
    }

    /**
     * Updates only this side of the link. A non-null value is written to the child's row. Null
     * only clears the field and writes nothing here.
     */
    public void nonRecursiveSetSwBitRepresentation(ISwBitRepresentation swBitRepresentation) throws TresosDBException
    {
        dbLoadSwBitRepresentation(false);
        if (m_swBitRepresentation == swBitRepresentation)
        {
            // no reference change;
            return;
        }
        // set swBitRepresentation to new value
        m_swBitRepresentation = swBitRepresentation;
        if (m_swBitRepresentation != null)
        {
            dbSetSwBitRepresentation(m_swBitRepresentation);
        }
    }

    private void checkSetSwBitRepresentation(ISwBitRepresentation swBitRepresentation)
        throws TresosDBException
    {
        if (swBitRepresentation == null)
        {
            return;
        }
        // A child that already belongs to a TresosDB but has no parent counts as a root entity and
        // cannot be attached. The cast requires the argument to implement IClassEntity.
        IClassEntity _swBitRepresentationParent = ((IClassEntity) swBitRepresentation).modelGetParent();
        if (swBitRepresentation.dbGetTresosDB() != null && _swBitRepresentationParent == null)
        {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        if ((dbGetTresosDB() != null) && (swBitRepresentation.dbGetTresosDB() != null) && (dbGetTresosDB() != swBitRepresentation.dbGetTresosDB()))
        {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllSwBitRepresentation() throws TresosDBException
    {
        setSwBitRepresentation(null);
    }

    @Override
    public ISwBitRepresentation getSwBitRepresentation() throws TresosDBException
    {
        dbLoadSwBitRepresentation(false);
        return m_swBitRepresentation;
    }

    @Override
    public ISwBitRepresentation getValidSwBitRepresentation() throws TresosDBException
    {
        if (!isSwBitRepresentationValid())
            throw newInvalidQueryException("SwBitRepresentation");
        else
            return getSwBitRepresentation();
    }

    @Override
    public boolean isSwBitRepresentationValid() throws TresosDBException
    {
        dbLoadSwBitRepresentation(false);
        return m_swBitRepresentation != null;
    }

    @Override
    public boolean isSwBitRepresentationOptional()
    {
        return true;
    }

    private void dbSetSwBitRepresentation(ISwBitRepresentation swBitRepresentation) throws TresosDBException
    {
        dbSetSwBitRepresentation(swBitRepresentation, 3);
    }

    private void dbSetSwBitRepresentation(ISwBitRepresentation swBitRepresentation, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                // The child needs an ID before its row can be updated, so an unsaved child is
                // saved first. With ref 2 an already persistent child is saved again as well.
                if (!swBitRepresentation.dbIsPersistent())
                {
                    ((IPersistentEntity) swBitRepresentation).dbSave(m_tresosDB, ref);
                } else if (ref == 2)
                {
                    ((IPersistentEntity) swBitRepresentation).dbSave(m_tresosDB, ref);
                }
                // referenced object is persistent
                // reuse the cached statement or create it
                long otherId = swBitRepresentation.dbGetId();
                // Here the key lives in the child's table. Parameter 1 is this object's ID as the
                // foreign key, and parameter 2 selects the child's row. There is no written flag,
                // so every call updates.
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwBitRepresentation");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SwDataDefProps_dbSetSwBitRepresentation", accessor.createUpdateRow("CMN2_SwBitRepresentation", "ID", null, new String[] { "SwBitRepresentation_SwDataDefProps_ID", }));
                    }
                    // got statement. Now set the values
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    // now execute
                    dbExecuteUpdate(query);
                } catch (SQLException ex)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                } catch (TresosDBException ex)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
    }

}
