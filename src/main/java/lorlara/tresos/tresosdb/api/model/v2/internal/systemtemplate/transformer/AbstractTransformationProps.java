package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * This class represent the AbstractTransformationProps class from the AUTOSAR
 * standard.
 */
public abstract class AbstractTransformationProps extends AbstractIdentifiable
        implements IPersistentEntity, IIdentifiableClassEntity, ITransformationProps, IConstants, IModelElementNames
{
    @Override
    public Class<?> dbGetType()
    {
        return AbstractTransformationProps.class;
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // The same TresosDB instance is a no-op, so the superclass work runs only on a real
        // change.
        if ( m_tresosDB == tresosDB )
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads all entities of this type from the database.
     * See {@link TresosDBFactory}
     * 
     * @param tresosDB
     *            the target TresosDB instance
     * @param dbLoadReferenced
     *            if true, the referenced entities are loaded as well
     * @return The loaded entities
     * @throws TresosDBException
     *             The exception for errors during loading
     */
    @SuppressWarnings("hiding")
    public static LinkedHashSet<ITransformationProps> dbClassLoadAbstractTransformationProps(TresosDB tresosDB,
            boolean recurse) throws TresosDBException
    {
        DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
        PreparedStatement ps = dba.getPreparedStatement("AbstractTransformationProps_selectIds");
        if ( ps == null )
        {
            // The statement is created once and cached under this name. Later calls reuse it.
            ps = dba.createPreparedStatement("AbstractTransformationProps_selectIds", dba.createSelectIds(
                "SYS2_TransformationProps", "ID", "TransformationProps_Type", null));
        }
        // With null attributes each entity is built through its (TresosDB, long) constructor.
        return dbClassLoadAbstractTransformationProps(tresosDB, ps, null, recurse);
    }

    /**
     * Loads an entity from database.
     * 
     * @param tresosDB
     *            - data base instance.
     * @param id
     *            id of the entity
     * @return the entity or null if does not exist or cannot be cast to this
     *         class.
     * @throws TresosDBException
     *             in case of error.
     */
    public static ITransformationProps dbClassLoadAbstractTransformationProps(TresosDB tresosDB, long id,
            boolean recurse) throws TresosDBException
    {
        DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
        PreparedStatement ps = dba.createPreparedStatement("AbstractTransformationProps_selectClassById", dba
                .createSelectRowById("SYS2_TransformationProps", "ID", "TransformationProps_Type", null));
        try
        {
            ps.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ITransformationProps> list = dbClassLoadAbstractTransformationProps(tresosDB, ps, null,
                recurse);
        // At most one row is expected per ID. An empty result, or a row whose class cannot be
        // created, gives null.
        return list != null && list.size() > 0 ? list.iterator().next() : null;
    }

    /**
     * Load entities from a prepared statement. This method is not usable without the
     * knowledge of SQL command sources. Use with care. Call this method only
     * from special subclasses marked with dbClassLoad... This method is also
     * used from inside TresosDB api subclasses for fast derived class support.
     * 
     * @see TresosDBFactory
     * @param tresosDB
     *            the target TresosDB instance
     * @param prepared
     *            The statement selecting ID and class discriminator
     * @param attributes
     *            The attributes to load
     * @param dbLoadReferenced
     *            if true, the referenced entities are loaded as well
     * @return The loaded entities
     */
    @SuppressWarnings("hiding")
    public static LinkedHashSet<ITransformationProps> dbClassLoadAbstractTransformationProps(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadAbstractTransformationProps(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load entities from a prepared statement. This method is not usable without the
     * knowledge of SQL command sources. Use with care. Call this method only
     * from special subclasses marked with dbClassLoad... This method is also
     * used from inside TresosDB api subclasses for fast derived class support.
     * Compared to the other select method this method also provides a mapping
     * list as additional parameter which is filled after the call has been
     * completed and contains mapping between the referencing IDs provided from
     * the last column of the SQL statement and the loaded class
     * entities in the same order.
     * 
     * @see TresosDBFactory
     * @param tresosDB
     *            the target TresosDB instance
     * @param prepared
     *            The statement selecting ID and class discriminator
     * @param attributes
     *            The attributes to load
     * @param dbLoadReferenced
     *            if true, the referenced entities are loaded as well
     * @param referencedIds
     *            The mapping list to fill, or null
     * @return The loaded entities
     */
    @SuppressWarnings("hiding")
    public static LinkedHashSet<ITransformationProps> dbClassLoadAbstractTransformationProps(TresosDB tresosDB,
            PreparedStatement prepared, List<String> attributes, boolean dbLoadReferenced,
            List<Pair<Long, ITransformationProps>> referencedIds)
    {
        LinkedHashSet<ITransformationProps> result = new LinkedHashSet<ITransformationProps>();
        ResultSet resultSet = null;
        try
        {
            DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
            // The lock on the accessor covers both query execution and cursor iteration, so other
            // loads cannot use the accessor until the rows have been read.
            synchronized (dba)
            {
                try
                {
                    resultSet = dba.executeQuery(prepared);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query is queued as an error and yields an empty set rather than an
                    // exception.
                    return result;
                }
                if ( resultSet == null )
                {
                    return result;
                }
                // The referencing ID is read from the last column, so for a 4-column select the
                // index is 4. The value -1 is never read, because pairs are only added when
                // referencedIds is non-null.
                int index = referencedIds == null ? -1 : resultSet.getMetaData().getColumnCount();
                while (resultSet.next())
                {
                    ITransformationProps object = dbClassLoadCreateClassAbstractTransformationProps(tresosDB,
                            resultSet, attributes);
                    // A null comes back for an unknown discriminator, for a class that is not an
                    // ITransformationProps, or after a queued SQL error. The row is skipped and no
                    // pair is recorded, so referencedIds lists only entities that were actually
                    // created.
                    if ( object == null )
                    {
                        continue;
                    }
                    result.add(object);
                    if ( referencedIds != null )
                    {
                        referencedIds.add(new Pair<Long, ITransformationProps>(resultSet.getLong(index), object));
                    }
                }
                resultSet.close();
            }
            // Referenced entities are loaded after the result set is closed and the accessor lock
            // is released. Their nested queries therefore never run while this cursor is open.
            if ( dbLoadReferenced )
            {
                for (ITransformationProps it : result)
                {
                    ((IPersistentEntity) it).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return result;
    }

    /**
     * Load entities from a prepared statement. This method is not usable without the
     * knowledge of SQL command sources. Use with care. Call this method only
     * from special subclasses marked with dbClassLoad... This method is also
     * used from inside TresosDB api subclasses for fast derived class support.
     * 
     * @see TresosDBFactory
     * @param tresosDB
     *            the database
     * @param prepared
     *            The statement selecting ID and class discriminator
     * @param attributes
     *            The attributes to load
     * @param dbLoadReferenced
     *            if true, the referenced entities are loaded as well
     * @return The loaded entities by short name
     */
    @SuppressWarnings("hiding")
    public static LinkedHashMap<String, ITransformationProps> dbClassLoadIdentifiableAbstractTransformationProps(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableAbstractTransformationProps(tresosDB, statement, attributes, recurse,
                null);
    }

    /**
     * Load entities from a prepared statement. This method is not usable without the
     * knowledge of SQL command sources. Use with care. Call this method only
     * from special subclasses marked with dbClassLoad... This method is also
     * used from inside TresosDB api subclasses for fast derived class support.
     * Compared to the other select method this method also provides a mapping
     * list as additional parameter which is filled after the call has been
     * completed and contains mapping between the referencing IDs provided from
     * the last column of the SQL statement and the loaded class
     * entities in the same order.
     * 
     * @see TresosDBFactory
     * @param tresosDB
     *            the database
     * @param prepared
     *            The statement selecting ID and class discriminator
     * @param attributes
     *            The attributes to load
     * @param dbLoadReferenced
     *            if true, the referenced entities are loaded as well
     * @param referencedIds
     *            The mapping list to fill, or null
     * @return The loaded entities by short name
     */
    @SuppressWarnings("hiding")
    public static LinkedHashMap<String, ITransformationProps> dbClassLoadIdentifiableAbstractTransformationProps(
            TresosDB tresosDB, PreparedStatement prepared, List<String> attributes, boolean dbLoadReferenced,
            List<Pair<Long, ITransformationProps>> referencedIds)
    {
        LinkedHashMap<String, ITransformationProps> result = new LinkedHashMap<String, ITransformationProps>();
        ResultSet resultSet = null;
        try
        {
            DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
            synchronized (dba)
            {
                try
                {
                    resultSet = dba.executeQuery(prepared);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return result;
                }
                if ( resultSet == null )
                {
                    return result;
                }
                int index = referencedIds == null ? -1 : resultSet.getMetaData().getColumnCount();
                while (resultSet.next())
                {
                    ITransformationProps object = dbClassLoadCreateClassAbstractTransformationProps(tresosDB,
                            resultSet, attributes);
                    if ( object == null )
                    {
                        continue;
                    }
                    // Entries are keyed by short name, so a later row with the same name replaces
                    // the earlier one in the map. The referencedIds list still receives a pair for
                    // both rows.
                    result.put(object.getShortName(), object);
                    if ( referencedIds != null )
                    {
                        referencedIds.add(new Pair<Long, ITransformationProps>(resultSet.getLong(index), object));
                    }
                }
                resultSet.close();
            }
            if ( dbLoadReferenced )
            {
                for (ITransformationProps it : result.values())
                {
                    ((IPersistentEntity) it).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return result;
    }

    /**
     * Not part of public API.
     * Create the appropriate class instance for this result set
     * @param attributes The list with attributes or null if all should be loaded
     * @return The created class or null if not supported
     * @throws TresosDBException Error during database access
     */
    @SuppressWarnings("hiding")
    private static ITransformationProps dbClassLoadCreateClassAbstractTransformationProps(TresosDB tresosDB, ResultSet result,
        List<String> attributes) throws TresosDBException
    {
        try
        {
			// Every statement passed in must select the ID as column 1 and the class discriminator
			// as column 2.
			long id = result.getLong(1);
			DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> clazz = tresosDB.getFactory().getClass(discriminator);
			if ( clazz == null || !ITransformationProps.class.isAssignableFrom(clazz) )
			{
				return null;
			}
			// The cache is keyed by AbstractTransformationProps.class and the ID, so an entity
			// that is already loaded is reused as is. In that case the attribute columns of this
			// row are not applied to it.
			ITransformationProps entity = (ITransformationProps)dba.getPersistentEntityCache().getEntity(AbstractTransformationProps.class, id);
			if ( entity == null )
			{
				try
				{
					// With null attributes the subclass needs a public (TresosDB, long)
					// constructor. Otherwise it needs a public (TresosDB, long, ResultSet, List)
					// constructor that reads the listed columns from the current row.
					if ( attributes == null )
					{
						Constructor<?> constructor = clazz.getConstructor(TresosDB.class, Long.TYPE);
						entity = (ITransformationProps)constructor.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> constructor = clazz.getConstructor(TresosDB.class, Long.TYPE,
								ResultSet.class, List.class);
						entity = (ITransformationProps)constructor.newInstance(tresosDB, id,
								result, attributes);
					}
					// The entity is registered at once, so later rows and later loads with the
					// same ID return this same instance.
					dba.getPersistentEntityCache().addEntity((IPersistentEntity)entity);
				}
				catch ( Exception e )
				{
					// A missing constructor or a failing instantiation is thrown to the caller
					// rather than queued like SQL errors.
					throw new IllegalStateException("Cannot access class " + clazz.getName() + ": " + e.getMessage(), e);
				}
			}
			return entity;
        }
        catch (SQLException e)
        {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
        }
    }

    /**
     * Loads the referenced TransformationPropsSet from the database, including
     * its referenced entities.
     * 
     * @throws TresosDBException
     *             If the loading fails due to inconsistent model.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadTransformationPropsSet(false);
    }

    @Override
    public void dbDelete() throws TresosDBException
    {
        // An entity that is not persistent has no row to delete, so nothing happens.
        if ( !dbIsPersistent() )
        {
            return;
        }
        // The parent link is released before the row itself is deleted.
        unsetAllTransformationPropsSet();
        // Unsetting the parent may already have deleted this entity.
        if ( !dbIsPersistent() )
        {
            return;
        }
        dbDeleteCustomAttributes();
        DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
        // The delete joins a transaction the caller already holds. It begins and commits its own
        // only when none was open.
        boolean hasTransaction = dba.hasTransaction();
		try
		{
			if ( !hasTransaction )
			{
				dba.beginTransaction();
			}
			try
			{
				PreparedStatement ps = dba.getPreparedStatement("AbstractTransformationProps_removeSingleAttributes");
				if ( ps == null )
				{
					ps = dba.createPreparedStatement("AbstractTransformationProps_removeSingleAttributes", dba.deleteRowById(
							"SYS2_TransformationProps", "ID"));
				}
				ps.setLong(1, m_dbId);
				dba.executeUpdate(ps);
			}
			catch ( TresosDBException e )
			{
				// A failed delete is queued, and the commit below still runs.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if ( !hasTransaction )
			{
				dba.commitTransaction();
			}
		}
		catch ( SQLException e )
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// This rolls back only a transaction opened here that is still open, which happens
			// when an SQLException skipped the commit.
			if (!hasTransaction && dba.hasTransaction())
			{
				dba.rollbackTransaction();
			}
		}
        // After the row is removed the entity is detached: it leaves the cache, loses its TresosDB
        // and gets ID -1, so dbIsPersistent is false afterwards.
        dba.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

	private ITransformationPropsSet m_transformationPropsSet = null;

    /** the internal setter without checking consistence, use with care. */
    protected void setTransformationPropsSet_(ITransformationPropsSet transformationPropsSet_)
    {
    	setTransformationPropsSet(transformationPropsSet_);
    }

    /** Internal get for implementation. DO NOT USE OUTSIDE of this api! */
    protected TransformationPropsSet getTransformationPropsSet_()
    {
        dbLoadTransformationPropsSet(false);
        return (TransformationPropsSet) m_transformationPropsSet;
    }

    /** @see ITransformationProps#setTransformationPropsSet */
    @Override
    public void setTransformationPropsSet(ITransformationPropsSet transformationPropsSet) throws TresosDBException
    {
        dbLoadTransformationPropsSet(false);
        // Passing the current parent again skips both the check and every database effect.
        if ( m_transformationPropsSet == transformationPropsSet )
        {
            return;
        }
        // The checks run before any state changes, so a rejected parent leaves the old link
        // untouched.
        checkSetTransformationPropsSet(transformationPropsSet);
        nonRecursiveSetTransformationPropsSet(transformationPropsSet);
    }

    /** Internal non recursion setter for implementation. DO NOT USE OUTSIDE of this api! */
    public void nonRecursiveSetTransformationPropsSet(ITransformationPropsSet transformationPropsSet) throws TresosDBException
    {
        dbLoadTransformationPropsSet(false);
        if ( m_transformationPropsSet == transformationPropsSet )
        {
            return;
        }
        ITransformationPropsSet old = m_transformationPropsSet;
        // The non-recursive remove on the old parent keeps that parent from calling back into this
        // setter.
        if ( old instanceof TransformationPropsSet)
        {
            ((TransformationPropsSet)old).nonRecursiveRemoveTransformationProps(this);
        }
        if ( transformationPropsSet == null )
        {
        	m_transformationPropsSet = null;
            dbUnsetTransformationPropsSet(old);
            dbSetTresosDB(null);
        }
        m_transformationPropsSet = transformationPropsSet;
        if ( m_transformationPropsSet != null )
        {
            // The new parent learns of this child through its non-recursive add. The child then
            // takes over the parent's TresosDB.
            if ( m_transformationPropsSet instanceof TransformationPropsSet )
            {
	            ((TransformationPropsSet)m_transformationPropsSet).nonRecursiveAddTransformationProps(this);
            }
            dbSetTresosDB(m_transformationPropsSet.dbGetTresosDB());
            dbSetTransformationPropsSet(m_transformationPropsSet);
        }
    }

    /** checks the setting of an entity */
    private void checkSetTransformationPropsSet(ITransformationPropsSet transformationPropsSet) throws TresosDBException
    {
        if ( transformationPropsSet == null )
        {
            return;
        }
        // An entity that is already in a TresosDB without a parent counts as a root and cannot be
        // given one.
        if ( dbGetTresosDB() != null && !modelHasParent() )
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // A parent is accepted unless both sides belong to different TresosDB instances. An entity
        // with no TresosDB on either side passes.
        if ( dbGetTresosDB() != null && transformationPropsSet.dbGetTresosDB() != null && dbGetTresosDB() != transformationPropsSet.dbGetTresosDB() )
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * The method to unset the TransformationPropsSet if it is set.
     */
    protected void unsetAllTransformationPropsSet() throws TresosDBException
    {
        setTransformationPropsSet(null);
    }

    /**
     * Returns the optional TransformationPropsSet reference.
     */
    @Override
    public ITransformationPropsSet getTransformationPropsSet() throws TresosDBException
    {
        dbLoadTransformationPropsSet(false);
        return m_transformationPropsSet;
    }

    /**
     * \return TransformationPropsSet The TransformationPropsSet value if it is not null.
     * \throws TresosDBException worst case.
     */
    @Override
    public ITransformationPropsSet getValidTransformationPropsSet() throws TresosDBException
    {
        if ( !isTransformationPropsSetValid() )
        {
            throw newInvalidQueryException("TransformationPropsSet");
        }
        return getTransformationPropsSet();
    }

    /**
     * \return true if TransformationPropsSet is valid.
     * \throws TresosDBException worst case.
     */
    @Override
    public boolean isTransformationPropsSetValid() throws TresosDBException
    {
        return getTransformationPropsSet() != null;
    }

    /**
     * \return true if TransformationPropsSet is optional.
     */
    @Override
    public boolean isTransformationPropsSetOptional()
    {
        return true;
    }

    /**
     * Internal helper method for storing the TransformationPropsSet reference.
     * 
     * @param transformationPropsSet ITransformationPropsSet value to set. May be null.
     */
    private void dbSetTransformationPropsSet(ITransformationPropsSet transformationPropsSet) throws TresosDBException
    {
    	dbSetTransformationPropsSet(transformationPropsSet, DB_SAVE_BOTH);
    }

    /**
     * Internal helper method for storing the TransformationPropsSet reference.
     * Writes nothing to the database.
     * 
     * @param transformationPropsSet ITransformationPropsSet value to set. May be null.
     */
    private void dbSetTransformationPropsSet(ITransformationPropsSet transformationPropsSet, int ref) throws TresosDBException
    {
    }

    /**
     * Internal helper method that deletes this entity from the database; the
     * given value is not used.
     * 
     * @param transformationPropsSet ITransformationPropsSet value to unset. May be null.
     */
    private void dbUnsetTransformationPropsSet(ITransformationPropsSet transformationPropsSet)
    {
    	dbDelete();
    }

    /**
     * Internal helper method to load "{SYS2_TransformationProps}TransformationPropsSet_TransformationProps_ID" from database.
     * 
     * @param dbLoadReferenced - If true, the referenced entities of the loaded TransformationPropsSet are loaded as well.
     */
    @SuppressWarnings("unchecked")
    protected void dbLoadTransformationPropsSet(boolean recurse)
    {
        // A non-persistent entity keeps its in-memory parent and reads nothing.
        if (! this.dbIsPersistent()){ return; }

        DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache pec = dba.getPersistentEntityCache();
        synchronized (dba)
        {
			// One join query fills the parent link of every entity of this type at once, and the
			// cache then marks the whole type as loaded under key 0. Later calls return here
			// unless recurse is true, so a parent that changes in the database after the
			// first load is not re-read.
			if ( !recurse && pec.isLoaded(this.dbGetType(), 0) )
			{
				return;
			}
	        List<String> dbLoadAttributesTransformationProps = Arrays.asList(
	            "category",
	            "uuid",
	            "shortName");
	
			PreparedStatement ps = dba.getPreparedStatement("AbstractTransformationProps_dbLoadTransformationPropsSet");
			try
			{
				if ( ps == null )
				{
					// Generate SQL statement string
					PreparedStatement selectCmd = dba.createSelectIdsFromJoin("SYS2_TransformationPropsSet",
						"ID", null,
						"SYS2_TransformationProps", "ID",
						"TransformationPropsSet_TransformationProps_ID",
						dbLoadAttributesTransformationProps.toArray(new String[dbLoadAttributesTransformationProps.size()]));
					ps = dba.createPreparedStatement("AbstractTransformationProps_dbLoadTransformationPropsSet", selectCmd);
				}

		        List <Pair<Long, ITransformationPropsSet>> referencedIds = new ArrayList <Pair<Long, ITransformationPropsSet>>();
		        // The sets are built through the attribute constructor with the three columns
		        // above. Each pair links the TransformationProps ID from the last column to its
		        // set.
		        TransformationPropsSet.dbClassLoadTransformationPropsSet(m_tresosDB, ps, dbLoadAttributesTransformationProps, recurse, referencedIds);
		        // The field is cleared before the mapping is applied. If no pair names this
		        // entity's ID, its parent stays null after the load.
		        m_transformationPropsSet = null;
		        boolean dbClassLoad = false;
		        for (Pair<Long, ITransformationPropsSet> p : referencedIds)
		        {
		        	long id = p.getFirst();
		        	ITransformationProps object = (ITransformationProps)pec.getEntity(dbGetType(), id);
		        	// The first cache miss triggers a single load of every entity of this type,
		        	// guarded by dbClassLoad. IDs that are still missing after that load are
		        	// skipped.
		        	if ( object == null && !dbClassLoad )
		        	{
		        		dbClassLoadAbstractTransformationProps(m_tresosDB, false);
		        		dbClassLoad = true;
		        		object = (ITransformationProps)pec.getEntity(dbGetType(), id);
		        	}
		        	// The instanceof check also covers a null object, so unknown IDs are ignored
		        	// rather than failing.
		        	if ( object instanceof AbstractTransformationProps)
		        	{
		        		((AbstractTransformationProps)object).m_transformationPropsSet = p.getLast();
		        	}
		        }
				// The type is marked as loaded only after every pair has been applied. A
				// TresosDBException thrown before this point leaves the flag unset, so the next
				// call retries the query.
				pec.setLoaded(this.dbGetType(), 0);
				clearShortNameCache();
			}
			catch ( TresosDBException e )
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
        }       
    }

    /**
     * Internal helper method to save "{SYS2_TransformationProps}TransformationPropsSet_TransformationProps_ID" to database.
     */
    protected void dbSaveTransformationPropsSet(int ref) throws TresosDBException
    {
        if (! this.dbIsPersistent()){ return; }

		if ( m_transformationPropsSet != null )
		{
			this.dbSetTransformationPropsSet(m_transformationPropsSet, ref);
		}
    }

    /**
     * Gets a list with possible parent types.
     * 
     * @return List with possible parent types.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // The list names every type this entity may be placed under.
        return Arrays
                .asList(new Class[] { IARPackage.class, IAUTOSAR.class, ITransformationPropsSet.class });
    }

    /** Returns the TransformationPropsSet as parent, or null if none is set. */
    @Override
    public IClassEntity modelGetParent()
    {
        // This getter may trigger the lazy parent load from the database.
        IClassEntity parent = (IClassEntity) getTransformationPropsSet();
        if ( parent != null )
        {
        	return parent;
        }
        return null;
    }

    /** Returns true if a parent is set. */
    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable#verify(lorlara.tresos.tresosdb.api.model.IVerifier,
     *      boolean, lorlara.tresos.lib2.api.log.APIOperationStatus)
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier runs the checks. A null or foreign verifier only adds a status,
        // and only when result is non-null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyTransformationProps(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.AbstractTransformationProps"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.AbstractTransformationProps"));
            }
        }
    }

    @Override
    public void setShortName(String shortName) throws TresosDBException
    {
        // Equal names, including two nulls, return early without touching the parent.
        if ( m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)) )
        {
            return;
        }
        // While m_dbLoop is set, the parent is not told about the rename.
        if (!m_dbLoop) {
            IEntity parent = (IEntity) getTransformationPropsSet();
            if ( parent != null )
            {
                if ( parent instanceof TransformationPropsSet )
                {
                    // Locking the parent makes the rename in its child list and the name change
                    // here happen together.
                    synchronized (parent)
                    {
                        ((TransformationPropsSet) parent).renameTransformationProps(this, shortName);
                        super.setShortName(shortName);
                    }
                    return;
                }
                // A parent of any other ITransformationPropsSet type rejects the rename, and the
                // name stays unchanged.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "
                        + TransformationPropsSet.class.getSimpleName());
            }
        }
        super.setShortName(shortName);
    }
}
