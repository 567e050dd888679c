/*
 * Stores and navigates one instance-reference entity. It holds an ordered set of context
 * prototypes, a single root prototype and a single target prototype, and is owned by either a
 * sub-element ref or a composite network representation. Class-level loaders build entities from
 * query rows through the persistent-entity cache, so each id maps to one object. Each association
 * getter loads lazily with a bulk join that fills every cached instance and then sets a
 * per-association flag (0 to 4) in the cache. Setters change memory first and write to the
 * database only when this entity is persistent: link-table rows for context, columns of its own
 * row for root and target. The nonRecursiveSet methods keep owner back-references consistent, and
 * clearing the owner deletes the entity; most database errors are queued on the TresosDB rather
 * than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.instancerefs;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.CompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Internal implementation class for APPLICATION-COMPOSITE-ELEMENT-IN-PORT-INTERFACE-INSTANCE-REF.
 * Objects of this type should be accessed via object interface IApplicationCompositeElementInPortInterfaceInstanceRef.
 */
public class ApplicationCompositeElementInPortInterfaceInstanceRef extends AbstractARObject implements IPersistentEntity, IApplicationCompositeElementInPortInterfaceInstanceRef, IConstants, IModelElementNames
{

	// ===========================
	// === IE-CLASS INTERFACE  ==
	// ===========================

    /**
     * Default constructor.
     */
    public ApplicationCompositeElementInPortInterfaceInstanceRef() {}

	/**
	 * Returns the public interface type, which callers use as this entity's model type. dbGetType
	 * below returns the implementation class instead, and that class is the type key for cache
	 * lookups and the per-association loaded flags.
	 */
	@Override
    public Class<? extends IEntity> getClassType() {
	    return IApplicationCompositeElementInPortInterfaceInstanceRef.class;
	}

	/**
	 * Every cache call in this file passes this class as the type, so entities built by the class
	 * loaders and those found with getEntity(dbGetType(), id) come from the same cache namespace.
	 */
	@Override
    public Class<?> dbGetType() {
	    return ApplicationCompositeElementInPortInterfaceInstanceRef.class;
	}


	// =====================================
	// === Database interface full load   ==
	// =====================================

    /**
     * Full load constructor. Loads the entity with the given id from the database.
     */
    @Deprecated
    public ApplicationCompositeElementInPortInterfaceInstanceRef(TresosDB tresosDB, long id) {
        // Both deprecated constructors bind the database and id before calling dbLoad, because
        // dbLoad throws when the id is negative or the database is null. The row-level class
        // loader uses them for ids that are not yet cached.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Row-based variant for when a query has already returned this entity's row; the row and the
     * attribute names are handed to dbLoad(ResultSet, List).
     */
    @Deprecated
    public ApplicationCompositeElementInPortInterfaceInstanceRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
        // Skips the superclass when the database is unchanged. The ownership setters call this
        // with the owner's database, and with null after dbDelete may already have cleared
        // m_tresosDB, so repeating the same value does nothing here.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
	    super.dbSetTresosDB(tresosDB);
		
	}

	/**
	 * Loads every instance of this type and returns them in query order, recursing into
	 * associations when recurse is true. The association loaders call it with recurse false, at
	 * most once per pass, when a referring id is missing from the cache.
	 */
	@SuppressWarnings("nls")
    public static LinkedHashSet<IApplicationCompositeElementInPortInterfaceInstanceRef> dbClassLoadApplicationCompositeElementInPortInterfaceInstanceRef(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_selectIds");
        if (selectIds == null) {
            // The SELECT of all IDs is built on first use and stored under its name, so later
            // calls fetch the prepared statement instead of rebuilding it. Null attributes make
            // each uncached row use the full-load constructor.
            selectIds = accessor.createPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_selectIds", accessor.createSelectIds("SWC2_ApplicationCompositeElementInPortInterfaceInstanceRef", "ID", null, null));
        }
        return dbClassLoadApplicationCompositeElementInPortInterfaceInstanceRef(tresosDB, selectIds, null, recurse);
    }

    @SuppressWarnings("nls")
    public static IApplicationCompositeElementInPortInterfaceInstanceRef dbClassLoadApplicationCompositeElementInPortInterfaceInstanceRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other statements, this one is created on every call without first asking
        // getPreparedStatement; the id is bound as its only parameter just below.
        PreparedStatement selectClassById = accessor.createPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_selectClassById", accessor.createSelectRowById("SWC2_ApplicationCompositeElementInPortInterfaceInstanceRef", "ID", null, null));
        try {
            // A binding failure is queued as a select error and yields null, the same result as an
            // id that matches no row.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IApplicationCompositeElementInPortInterfaceInstanceRef> loadedClasses = dbClassLoadApplicationCompositeElementInPortInterfaceInstanceRef(tresosDB, selectClassById, null, recurse);
        // Only the first loaded entity is returned; an empty set or a null set gives null, so
        // callers must handle a missing entity.
        return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }


    /**
     * Overload for callers that do not need the referring ids; it passes null, which also skips
     * reading the column count.
     */
    public static LinkedHashSet<IApplicationCompositeElementInPortInterfaceInstanceRef> dbClassLoadApplicationCompositeElementInPortInterfaceInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse){
	   return dbClassLoadApplicationCompositeElementInPortInterfaceInstanceRef(tresosDB, statement, attributes, recurse, null);
	 }

    /**
     * Runs the query and turns each row into a cached entity, returning them in row order in a
     * LinkedHashSet, so an entity that appears in several rows is kept once in the set. A failing
     * executeQuery and SQL errors are queued on the TresosDB, and whatever was collected up to
     * that point is returned, possibly an empty set.
     */
    @SuppressWarnings({ "resource", "nls" })
    public static LinkedHashSet<IApplicationCompositeElementInPortInterfaceInstanceRef> dbClassLoadApplicationCompositeElementInPortInterfaceInstanceRef(
                TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
                List<Pair<Long, IApplicationCompositeElementInPortInterfaceInstanceRef>> referingIds)
    {

        LinkedHashSet<IApplicationCompositeElementInPortInterfaceInstanceRef> classes = new LinkedHashSet<IApplicationCompositeElementInPortInterfaceInstanceRef>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock is held while the result set is read, so code that synchronises on
            // the same accessor cannot run statements in the middle of the iteration. Recursive
            // loading happens after the lock is released.
            synchronized (accessor)
            {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // When referring ids are wanted, the column count is read once so that the last
                // column of every row can be taken as the referring entity's id; -1 marks that no
                // such column is used.
                int columns = referingIds == null ? -1 : result.getMetaData().getColumnCount();
                while (result.next())
                {
                    IApplicationCompositeElementInPortInterfaceInstanceRef o =
                        dbClassLoadCreateClassApplicationCompositeElementInPortInterfaceInstanceRef(tresosDB, result,
                                    attributes);
                    // A row whose id cannot be read yields null and is skipped; its error has
                    // already been queued.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null)
                    {
                        // Each pair is (referring id, loaded entity). The dbLoad methods of the
                        // referring class use the first value to find which cached instance holds
                        // the entity. An entity referenced by two rows appears in two pairs but
                        // only once in the returned set.
                        referingIds.add(new Pair<Long, IApplicationCompositeElementInPortInterfaceInstanceRef>(new Long(
                                    result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Recursion loads all five associations of every loaded instance, and only after the
            // whole result set has been read and closed.
            if (recurse)
            {
                for (IApplicationCompositeElementInPortInterfaceInstanceRef o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Maps one row to an entity while keeping a single object per id: the cache is asked first,
     * and only on a miss is a new instance built and registered. Example: two queries that both
     * return id 42 get the same object.
     */
    @SuppressWarnings("nls")
    private static IApplicationCompositeElementInPortInterfaceInstanceRef dbClassLoadCreateClassApplicationCompositeElementInPortInterfaceInstanceRef(
                TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            // Column 1 is read as the entity id, both for the all-ID query and for the join
            // queries built by the association loaders.
            long id = result.getLong(1);


            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IApplicationCompositeElementInPortInterfaceInstanceRef o =
                (IApplicationCompositeElementInPortInterfaceInstanceRef) accessor.getPersistentEntityCache().getEntity(
                            ApplicationCompositeElementInPortInterfaceInstanceRef.class, id);
            if (o == null) {
                // Without an attribute list the full-load constructor runs dbLoad() by itself;
                // with one, the constructor receives the current row so it can take those columns
                // from it.
                if (attributes == null) {
                    o = new ApplicationCompositeElementInPortInterfaceInstanceRef(tresosDB, id);
                } else {
                    o = new ApplicationCompositeElementInPortInterfaceInstanceRef(tresosDB, id, result, attributes);
                }
                // Registering right after construction makes later lookups by this id, including
                // those in the association loaders, return this object.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Delegates to the row-based variant with no row and no attribute list.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Checks that an id and a database are set, then forgets the cached custom attributes so that
     * the next access reads them from the database again. It returns true once the reset has
     * happened.
     */
    @SuppressWarnings({"nls", "unused"})
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative id marks an entity that was never saved or has been deleted; dbDelete sets it
        // to -1.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // The reset runs under the accessor lock, so it cannot interleave with other code
        // synchronising on the same accessor.
        synchronized (accessor) {
            // Reset custom attributes to force reload from database
            m_customAttributes = null;
        }

        return true;
    }

	/**
	 * Forces a load of all five associations without recursion. Once the cache flag of an
	 * association is set, the matching call is cheap, because the first call already filled every
	 * cached instance of this type.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{

		dbLoadContextDataPrototype(false);
		
		dbLoadRootDataPrototype(false);
		
		dbLoadTargetDataPrototype(false);
		
		dbLoadApplicationCompositeDataTypeSubElementRef(false);
		
		dbLoadCompositeNetworkRepresentation(false);
		

	}

	@Override
	public void dbSave() throws TresosDBException
	{
	    // Saves only an entity already bound to a database with an id. With a null database and
	    // DB_SAVE_BOTH the main method takes the non-association branch, where the insert runs
	    // only for m_dbId < 0, so for such an entity it inserts no row and writes no associations.
	    if ((m_tresosDB != null) && (m_dbId >= 0))
	    {
	        dbSave(null, DB_SAVE_BOTH);
	    }
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
	    // Saves into the given database, writing both the row and its associations.
	    dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Persists this entity. refs is a bit set within DB_SAVE_BOTH: DB_SAVE_ASSOCIATIONS alone
	 * rewrites only the association data of an already persistent entity, while any other accepted
	 * value inserts the row if needed and writes associations when that bit is set. It runs inside
	 * the caller's transaction when one is open, otherwise in its own.
	 */
	@SuppressWarnings("nls")
    @Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{

		if (m_dbLoop)
		{
			return;
		}

		// An entity persisted in one database cannot be saved into another; passing its own
		// database, or null, is allowed.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs must share at least one bit with DB_SAVE_BOTH, so zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// Example: saving a persistent entity with a database given and refs DB_SAVE_BOTH returns
		// here without writing; only DB_SAVE_ASSOCIATIONS goes on to rewrite the associations.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
		{
			return; // Object is already saved; only a references-only save continues.
		}

		// A null argument means the database the entity is already bound to; a non-null one binds
		// the entity to it before the parent check.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		// The parent, found through the sub-element ref or the network representation, must
		// already belong to the target database, so owners have to be saved before this entity.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Remembers whether the caller opened a transaction, so that only a transaction begun in
		// this call is committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS)
			{

				// Association data is keyed by this entity's id, so an associations-only save
				// before the first insert fails.
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				// Only save reference to ourself. We have already been saved
				// previously.
				dbSaveContextDataPrototype(DB_SAVE_ASSOCIATIONS);

				dbSaveRootDataPrototype(DB_SAVE_ASSOCIATIONS);

				dbSaveTargetDataPrototype(DB_SAVE_ASSOCIATIONS);

				dbSaveApplicationCompositeDataTypeSubElementRef(DB_SAVE_ASSOCIATIONS);

				dbSaveCompositeNetworkRepresentation(DB_SAVE_ASSOCIATIONS);

			}
			else
			{

				// Save us and then ourself to references.
				if (m_dbId < 0)
				{
					// The insert names no columns: the new row only obtains a generated id, and
					// the root and target columns are filled by later updates.
					PreparedStatement insertSingleAttributes =
					    accessor.getPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_insertSingleAttributes");
					try {
					    if (insertSingleAttributes == null) {
					        insertSingleAttributes = accessor.
					                createPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_insertSingleAttributes",
					                        accessor.
					                        createInsertRow("SWC2_ApplicationCompositeElementInPortInterfaceInstanceRef", null, new String[] {}));
					    }
					    // Any count other than exactly one inserted row is queued as an error, and
					    // the method returns with m_dbId still negative. Because no commit ran,
					    // the finally block rolls back a transaction opened in this call.
					    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
					        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
					        return;
					    }
					    // The generated id is fetched right after the insert on the same accessor.
					    // It must be set before custom attributes, cache registration and
					    // association writes, because all of them use m_dbId.
					    m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
					    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					    return;
					}
					
					dbSaveCustomAttributes();

					// Registration lets the class loaders and association loaders find this object
					// by its new id instead of building a second instance for it.
					accessor.getPersistentEntityCache().addEntity(this);

					// With DB_SAVE_BOTH the associations are written in the same transaction as
					// the row; each writer skips entries that its tracker marks as already
					// written.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveContextDataPrototype(DB_SAVE_ASSOCIATIONS);

						dbSaveRootDataPrototype(DB_SAVE_ASSOCIATIONS);

						dbSaveTargetDataPrototype(DB_SAVE_ASSOCIATIONS);

						dbSaveApplicationCompositeDataTypeSubElementRef(DB_SAVE_ASSOCIATIONS);

						dbSaveCompositeNetworkRepresentation(DB_SAVE_ASSOCIATIONS);

					}
				}

			}
			// Commits only a transaction begun in this call; an enclosing caller's transaction is
			// left for that caller to finish.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		finally
		{
			// If any unhandled exception is thrown in above try block, the
			// transaction may not be rolled back, so we need to check and rollback now.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Detaches every association, deletes the row and the cache entry, and finally unbinds the
	 * object by setting a null database and id -1. It does nothing for an entity that is not
	 * persistent.
	 */
	@SuppressWarnings("nls")
    @Override
	public void dbDelete() throws TresosDBException
    {
		if (!dbIsPersistent())
		{
			return;
		}

		// Association data is cleared before the row itself is deleted.
		unsetAllContextDataPrototype();

		unsetAllRootDataPrototype();

		unsetAllTargetDataPrototype();

		unsetAllApplicationCompositeDataTypeSubElementRef();

		// Clearing the sub-element ref or the network representation goes through
		// nonRecursiveSet...(null), whose unset step calls dbDelete again. That nested call
		// finishes the deletion, so this outer call can find the entity no longer persistent and
		// return.
		unsetAllCompositeNetworkRepresentation();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}

		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();
		
		try
		{
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

	        try {
	            PreparedStatement removeSingleAttributes =
	                    accessor.getPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_removeSingleAttributes");
	            
	            if (removeSingleAttributes == null) {
	                removeSingleAttributes = accessor.createPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_removeSingleAttributes",
	                        accessor.deleteRowById("SWC2_ApplicationCompositeElementInPortInterfaceInstanceRef", "ID"));
	            }
	            // Deletes the row whose ID equals this entity's id. A failure is queued, but the
	            // cache removal and the unbinding below still run.
	            removeSingleAttributes.setLong(1, m_dbId);
	            accessor.executeUpdate(removeSingleAttributes);
	            
	            
	        } catch (TresosDBException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        }

			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// If any unhandled exception is thrown in above try block, the
			// transaction may not be rolled back, so we need to check and rollback now.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}

		// Dropping the cache entry keeps later lookups by this id from returning the deleted
		// object.
		accessor.getPersistentEntityCache().removeEntity(this);

		// A null database and id -1 put the object back into the state of an entity that was never
		// saved.
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Every instance returns the same factory instance.
		return TresosDBFactory.getInstance();
	}

    /**
     * Ordered set of context prototypes; null means not loaded yet. dbLoadContextDataPrototype
     * turns null into an empty or a loaded set, and unsetAllContextDataPrototype sets it back to
     * null.
     */
    private LinkedHashSet<IApplicationCompositeElementDataPrototype> m_contextDataPrototypes = null;

	/**
	 * Replaces the whole set. Current entries are removed one by one through a copy, because
	 * removeContextDataPrototype edits the set that the getter's read-only view wraps; then each
	 * new entry is added in iteration order. A null argument only clears.
	 */
	protected void setContextDataPrototypes_(Set<IApplicationCompositeElementDataPrototype> contextDataPrototypes)
	{

        Set<? extends IApplicationCompositeElementDataPrototype> entities = getContextDataPrototypes();
        if (entities != null)
        {
            for (IApplicationCompositeElementDataPrototype entity : new ArrayList<IApplicationCompositeElementDataPrototype>(entities)) {
                removeContextDataPrototype(entity);
            }
        }
        if (contextDataPrototypes != null)
        {
            for (IApplicationCompositeElementDataPrototype entity : contextDataPrototypes) {
                addContextDataPrototype(entity);
            }
        }
	}

    /**
     * Typed access for subclass code: same loading and dangling check as the public getter, but it
     * returns the live set under an unchecked cast.
     */
    protected LinkedHashSet<AbstractApplicationCompositeElementDataPrototype> getContextDataPrototypes_()
	{
		dbLoadContextDataPrototype(false);
        checkContextDataPrototype();
		Object result = m_contextDataPrototypes;
		@SuppressWarnings("unchecked")
		LinkedHashSet<AbstractApplicationCompositeElementDataPrototype> t = (LinkedHashSet<AbstractApplicationCompositeElementDataPrototype>) result;
		return t;
	}

	/**
	 * Adds one context prototype, ignoring duplicates, then writes its link row when this entity
	 * is persistent. Loading first ensures the set is non-null and that the duplicate test sees
	 * links already stored in the database.
	 */
	@Override
	public void addContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype) throws TresosDBException
	{
		Assert.assertNotNull("contextDataPrototype", contextDataPrototype); //$NON-NLS-1$

		dbLoadContextDataPrototype(false);

		if (m_contextDataPrototypes.contains(contextDataPrototype))
		{
			return;
		}

		// The cross-database check runs only for new entries, after the duplicate test.
		checkAddContextDataPrototype(contextDataPrototype);

		m_contextDataPrototypes.add(contextDataPrototype);
		
		// For an entity that is not persistent the write is skipped, so references collect in
		// memory until dbSave writes them with dbSaveContextDataPrototype.
		dbSetContextDataPrototype(contextDataPrototype);

	}

	/**
	 * Rejects only a prototype bound to a different database; a side that is not bound to any
	 * database passes.
	 */
	private void checkAddContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype) throws TresosDBException
	{
        if (dbGetTresosDB() != null && contextDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != contextDataPrototype.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }
	}

	/**
	 * Removing a prototype that is not in the set does nothing; otherwise it leaves the set first
	 * and then its link row is deleted.
	 */
	@Override
	public void removeContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype) throws TresosDBException
	{
		Assert.assertNotNull("contextDataPrototype", contextDataPrototype); //$NON-NLS-1$

		dbLoadContextDataPrototype(false);

		if (!m_contextDataPrototypes.contains(contextDataPrototype))
		{
			return;
		}

		m_contextDataPrototypes.remove(contextDataPrototype);
		
		dbUnsetContextDataPrototype(contextDataPrototype);

	}

	/**
	 * Used by dbDelete: drops the cached set and deletes every link row of this entity in one
	 * statement. The old set is used only to clear the tracker of written rows.
	 */
	protected void unsetAllContextDataPrototype() throws TresosDBException
	{
		Set<? extends IApplicationCompositeElementDataPrototype> contextDataPrototypes = m_contextDataPrototypes;
		
		m_contextDataPrototypes = null;
		
		dbUnsetContextDataPrototype(contextDataPrototypes);
	}

	/**
	 * Returns a read-only view of the live set, so later adds and removes show through it.
	 * Dangling entries are pruned before the view is returned.
	 */
	@Override
	public Set<? extends IApplicationCompositeElementDataPrototype> getContextDataPrototypes()  throws TresosDBException
	{
		dbLoadContextDataPrototype(false);
		checkContextDataPrototype();
		return Collections.unmodifiableSet(m_contextDataPrototypes);
	}

	/**
	 * For a persistent entity, collects the context prototypes that are no longer persistent,
	 * removes them from the set and deletes link rows whose prototype id is absent from the
	 * prototype table.
	 */
	private void checkContextDataPrototype()  throws TresosDBException
	{
		if (dbIsPersistent()) {
            Set<IApplicationCompositeElementDataPrototype> dangling = null;
            for (IApplicationCompositeElementDataPrototype contextDataPrototype : m_contextDataPrototypes) {
                if (!contextDataPrototype.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<IApplicationCompositeElementDataPrototype>();
                    }
                    dangling.add(contextDataPrototype);
                }
            }
            if (dangling != null) {
                // Remove all dangling objects from the set and from the database
                m_contextDataPrototypes.removeAll(dangling);
                // One statement removes every dangling link of this entity, instead of one delete
                // per prototype.
                dbUnsetContextDataPrototypes_Dangling(dangling);
            }
		}

	}

	@Override
	public boolean isContextDataPrototypeOptional()
	{
		// The context reference may be empty.
		return true;
	}

    @SuppressWarnings("nls")
	private void dbSetContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype) throws TresosDBException
	{
		dbSetContextDataPrototype(contextDataPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Tracks which context prototypes already have a link row, so repeated saves do not insert the
	 * same row twice. Entries are added on a successful insert and when links are loaded, and
	 * removed when a link is unset.
	 */
	private HashSet<IApplicationCompositeElementDataPrototype> m_dbIsSetContextDataPrototypes = new HashSet<IApplicationCompositeElementDataPrototype>(4);
    
    @SuppressWarnings("nls")
	private void dbSetContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// A persistent instance ref may link only to persistent prototypes, because the
				// link row stores the prototype's id.
				if (!contextDataPrototype.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ApplicationCompositeElementInPortInterfaceInstanceRef", "contextDataPrototype",
									this.getNearestIdentifiableAsPath(), "IApplicationCompositeElementDataPrototype"));
				} else {
                    // Skips prototypes whose link row already exists, which lets
                    // dbSaveContextDataPrototype run repeatedly without inserting duplicate rows.
                    if (!m_dbIsSetContextDataPrototypes.contains(contextDataPrototype)) {
					    long otherId = contextDataPrototype.dbGetId();
	    				PreparedStatement query = accessor.getPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_dbSetContextDataPrototype");
	    				try {
	    					if (query == null) {
	    		                query = accessor.createPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_dbSetContextDataPrototype",
	    		                		accessor.createInsertRow("REF2_ApplicationCompositeElementInPortInterfaceInstanceRef_contextDataPrototype", null, new String[] {"ID", "ApplicationCompositeElementInPortInterfaceInstanceRef_ContextDataPrototype_ID"}));
	    		            }
	    					// Parameter 1 is this entity's id and parameter 2 the prototype's id,
	    					// matching the column order given to createInsertRow.
	    					query.setLong(1, m_dbId);
	    					query.setLong(2, otherId);
	    		            dbExecuteUpdate(query);
	                        // Recorded only after a successful update; on failure the error is
	                        // queued and the entry stays unrecorded, so a later save tries the
	                        // insert again.
	                        m_dbIsSetContextDataPrototypes.add(contextDataPrototype);

	    				} catch (SQLException e) {
	    					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));	                
	    				} catch (TresosDBException e) {
	    					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					    }
                    }
				}
			}
		}
	}

    @SuppressWarnings("nls")
	private void dbUnsetContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype)
	{
		// Deletes one link row only when the tracker says it was written and both sides are
		// persistent; the tracker entry is removed in every case.
		if (dbIsPersistent() && contextDataPrototype.dbIsPersistent() && m_dbIsSetContextDataPrototypes.contains(contextDataPrototype)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_dbUnSetContextDataPrototype");
				try {
					if (query == null) {
		                query = accessor.createPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_dbUnSetContextDataPrototype",
		                		accessor.deleteRowById2("REF2_ApplicationCompositeElementInPortInterfaceInstanceRef_contextDataPrototype", "ID", "ApplicationCompositeElementInPortInterfaceInstanceRef_ContextDataPrototype_ID"));
					}
					
					query.setLong(1, m_dbId);
					query.setLong(2, contextDataPrototype.dbGetId());
		            dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}				
			}
		}
        m_dbIsSetContextDataPrototypes.remove(contextDataPrototype);
	}

	/**
	 * Deletes this entity's link rows whose prototype id is absent from the prototype table. The
	 * tracker forgets the dangling entries even when the delete fails.
	 */
	@SuppressWarnings("nls")
	private void dbUnsetContextDataPrototypes_Dangling(Set<IApplicationCompositeElementDataPrototype> dangling)
	{
	    if (dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized (accessor)
	        {
	            PreparedStatement query = accessor.getPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_dbUnSetContextDataPrototypes_Dangling");
	            try {
	                if (query == null) {
	                    query = accessor.createPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_dbUnSetContextDataPrototypes_Dangling",
	                            accessor.deleteRowByExclusionSelect("REF2_ApplicationCompositeElementInPortInterfaceInstanceRef_contextDataPrototype", "ID", "ApplicationCompositeElementInPortInterfaceInstanceRef_ContextDataPrototype_ID", "SWC2_ApplicationCompositeElementDataPrototype", "ID"));
	                }

	                query.setLong(1, m_dbId);
	                dbExecuteUpdate(query);
	            } catch (SQLException e) {
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            } catch (TresosDBException e) {
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            }
	        }
	    }
	    m_dbIsSetContextDataPrototypes.removeAll(dangling);
	}

    /**
     * Deletes every link row of this entity by its id, whichever prototypes they point to.
     */
    @SuppressWarnings("nls")
	private void dbUnsetContextDataPrototype(Set<? extends IApplicationCompositeElementDataPrototype> contextDataPrototypes)
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_dbUnSetAllContextDataPrototype");
				try {
					if (query == null) {
		                query = accessor.createPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_dbUnSetAllContextDataPrototype",
		                		accessor.deleteRowById("REF2_ApplicationCompositeElementInPortInterfaceInstanceRef_contextDataPrototype", "ID"));
					}
					
					query.setLong(1, m_dbId);
		            dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}				
			}
		}
        // The passed set is null when the context was never loaded; the tracker is then left
        // unchanged.
        if (contextDataPrototypes != null) {
            for (IApplicationCompositeElementDataPrototype contextDataPrototype : contextDataPrototypes) {
                m_dbIsSetContextDataPrototypes.remove(contextDataPrototype);
            }
        }
	}

	/**
	 * Loads context prototypes for all cached instance refs at once. Cache flag 0 marks this
	 * association as loaded for the whole type, so later calls only ensure that this object's set
	 * exists; recurse discards the set and queries again.
	 */
	@SuppressWarnings("nls")
	protected void dbLoadContextDataPrototype(boolean recurse)
	{

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						// With the flag set, an instance whose set is still null got no link rows
						// in the bulk load, for example because it was created afterwards, so it
						// is treated as having none.
						if (m_contextDataPrototypes == null) {
							m_contextDataPrototypes = new LinkedHashSet<IApplicationCompositeElementDataPrototype>();
						}
						return;
					} else {
						// Discard the cached set and reload it.
						m_contextDataPrototypes = null;
					}
				}

				// These column names are passed as the attribute list to the prototype loader
				// together with the query, the same list that builds the statement below.
				List<String> dbLoadAttributesContextDataPrototype = Arrays.asList("category", "uuid", "shortName", "arraySizeSemantics", "maxNumberOfElements", "arraySizeHandling", "isOptional");
                PreparedStatement query = accessor.getPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_dbLoadContextDataPrototype");
				try {
				    if ( query == null) {
				        // Joins the prototype table with the link table, so each row carries one
				        // prototype and, in its last column, the id of the instance ref linking to
				        // it.
				        query = accessor.createPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_dbLoadContextDataPrototype",
				                    accessor.createSelectIdsFromJoin("SWC2_ApplicationCompositeElementDataPrototype", "ID", "ApplicationCompositeElementDataPrototype_Type", "REF2_ApplicationCompositeElementInPortInterfaceInstanceRef_contextDataPrototype", "ID", "ApplicationCompositeElementInPortInterfaceInstanceRef_ContextDataPrototype_ID", dbLoadAttributesContextDataPrototype.toArray(new String[dbLoadAttributesContextDataPrototype.size()])));
				    }
					List<Pair<Long, IApplicationCompositeElementDataPrototype>> referencedIds = new ArrayList<Pair<Long,IApplicationCompositeElementDataPrototype>>();
					AbstractApplicationCompositeElementDataPrototype.dbClassLoadAbstractApplicationCompositeElementDataPrototype(m_tresosDB, query, dbLoadAttributesContextDataPrototype, recurse, referencedIds);

					// Assign the loaded prototypes to the instance refs referencing them.
					boolean isDbClassLoadApplicationCompositeElementInPortInterfaceInstanceRef = false;
					// Example: rows (ref 7, P1), (ref 7, P2) and (ref 9, P1) put P1 and P2 into
					// ref 7's set and P1 into ref 9's set, and mark each of these links as
					// written.
					for (Pair<Long, IApplicationCompositeElementDataPrototype> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IApplicationCompositeElementInPortInterfaceInstanceRef other = (IApplicationCompositeElementInPortInterfaceInstanceRef) cache.getEntity(dbGetType(), id);
						// If a referring instance ref is not cached yet, all instance refs are
						// loaded once; the flag stops this from repeating for later misses in the
						// same pass.
						if (other == null && !isDbClassLoadApplicationCompositeElementInPortInterfaceInstanceRef) {
                            dbClassLoadApplicationCompositeElementInPortInterfaceInstanceRef(m_tresosDB, false);
							isDbClassLoadApplicationCompositeElementInPortInterfaceInstanceRef = true;
                            other = (IApplicationCompositeElementInPortInterfaceInstanceRef) cache.getEntity(dbGetType(), id);
						}
						// A referrer that is still not found after the full load is skipped.
						if (other != null) {
							if (((ApplicationCompositeElementInPortInterfaceInstanceRef) other).m_contextDataPrototypes == null) {
								((ApplicationCompositeElementInPortInterfaceInstanceRef) other).m_contextDataPrototypes = new LinkedHashSet<IApplicationCompositeElementDataPrototype>();
							}
							((ApplicationCompositeElementInPortInterfaceInstanceRef) other).m_contextDataPrototypes.add(referencedId.getLast());
                            ((ApplicationCompositeElementInPortInterfaceInstanceRef) other).m_dbIsSetContextDataPrototypes.add(referencedId.getLast());
						}
					}

					// The flag is set only after a successful pass; on an error it stays unset, so
					// the next access queries again.
					cache.setLoaded(dbGetType(), 0);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Guarantees a non-null set on every exit, including for unsaved entities that never
		// query.
		if (m_contextDataPrototypes == null) {
			m_contextDataPrototypes = new LinkedHashSet<IApplicationCompositeElementDataPrototype>();
		}
	}

	/**
	 * Writes a link row for each prototype in the set, skipping those already written. A null set
	 * becomes empty, since there is nothing to write.
	 */
	protected void dbSaveContextDataPrototype(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_contextDataPrototypes != null)
			{
	            for (IApplicationCompositeElementDataPrototype o : m_contextDataPrototypes) {
					dbSetContextDataPrototype(o, ref);
				}
			} else {
	            m_contextDataPrototypes = new LinkedHashSet<IApplicationCompositeElementDataPrototype>();
			}
		}
	}

    /**
     * Single root prototype, stored as a column of this entity's own row rather than in a link
     * table.
     */
    private IAutosarDataPrototype m_rootDataPrototype = null;

    /**
     * Subclass entry point that goes through the public setter with its checks and database
     * writes.
     */
    protected void setRootDataPrototype_(IAutosarDataPrototype rootDataPrototype)
	{

		setRootDataPrototype(rootDataPrototype);
		
		
	}

    protected AbstractAutosarDataPrototype getRootDataPrototype_()
	{
		dbLoadRootDataPrototype(false);
        checkRootDataPrototype();
		Object result = m_rootDataPrototype;
		@SuppressWarnings("unchecked")
		AbstractAutosarDataPrototype t = (AbstractAutosarDataPrototype) result;
		return t;
	}

	/**
	 * Replaces the root: loads first so the identity test compares against the stored value,
	 * clears the old column value, then writes the new one. Passing null only clears.
	 */
	@Override
	public void setRootDataPrototype(IAutosarDataPrototype rootDataPrototype) throws TresosDBException
	{

		dbLoadRootDataPrototype(false);

		if (m_rootDataPrototype == rootDataPrototype)
		{
			return;
		}

		checkSetRootDataPrototype(rootDataPrototype);

		// Clearing the old value also resets the written flag, which makes the following write
		// actually issue an update for the new id.
		if (m_rootDataPrototype != null) {
			dbUnsetRootDataPrototype(m_rootDataPrototype);
		}

		m_rootDataPrototype = rootDataPrototype;
		
		if (m_rootDataPrototype != null) {
			dbSetRootDataPrototype(m_rootDataPrototype);
		}

	}

	/**
	 * Null always passes; otherwise a prototype bound to another database is rejected.
	 */
	private void checkSetRootDataPrototype(IAutosarDataPrototype rootDataPrototype) throws TresosDBException
	{

		if (rootDataPrototype == null)
		{
			return;
		}

        if (dbGetTresosDB() != null && rootDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != rootDataPrototype.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }
	}

	/**
	 * Called by dbDelete to null the root column before the row is deleted.
	 */
	protected void unsetAllRootDataPrototype() throws TresosDBException
	{
		setRootDataPrototype(null);
	}

	@Override
	public IAutosarDataPrototype getRootDataPrototype()  throws TresosDBException
	{
		dbLoadRootDataPrototype(false);

		checkRootDataPrototype();

		return m_rootDataPrototype;
	}

	/**
	 * Throws an invalid-query exception instead of returning null when no root is set.
	 */
	@Override
	public IAutosarDataPrototype getValidRootDataPrototype() throws TresosDBException
	{
		if (!isRootDataPrototypeValid()) {
			throw newInvalidQueryException("RootDataPrototype"); //$NON-NLS-1$
		}

		return getRootDataPrototype();
	}

	@Override
    public boolean isRootDataPrototypeValid()  throws TresosDBException {
		dbLoadRootDataPrototype(false);

		checkRootDataPrototype();

		return m_rootDataPrototype != null;
	}

	@Override
	public boolean isRootDataPrototypeOptional() {
		return true;
	}

	/**
	 * Drops a root that is no longer persistent and clears its column too, so a persistent entity
	 * does not hand out a deleted prototype.
	 */
	private void checkRootDataPrototype()  throws TresosDBException
	{
		if (dbIsPersistent() && m_rootDataPrototype != null && !m_rootDataPrototype.dbIsPersistent()) {
			setRootDataPrototype(null);
		}
	}

	private void dbSetRootDataPrototype(IAutosarDataPrototype rootDataPrototype) throws TresosDBException
	{
		dbSetRootDataPrototype(rootDataPrototype, DB_SAVE_BOTH);
	}

    /**
     * True once the root column of this row holds a value written or loaded here. It prevents
     * repeated updates and tells the unset path whether there is a value to clear.
     */
    private boolean m_dbIsSetRootDataPrototype = false;
	
	@SuppressWarnings("nls")
	private void dbSetRootDataPrototype(IAutosarDataPrototype rootDataPrototype, int ref) throws TresosDBException
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!rootDataPrototype.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ApplicationCompositeElementInPortInterfaceInstanceRef", "rootDataPrototype",
									this.getNearestIdentifiableAsPath(), "IAutosarDataPrototype"));
				} else {
                    // Only one update per stored value; setRootDataPrototype resets this flag
                    // through the unset path before writing a new value.
                    if (!m_dbIsSetRootDataPrototype) {
					    long otherId = rootDataPrototype.dbGetId();
	    				PreparedStatement query = accessor.getPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_dbSetRootDataPrototype");
	    				try {
	    					if (query == null) {
	    		                query = accessor.createPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_dbSetRootDataPrototype",
	    		                		accessor.createUpdateRow("SWC2_ApplicationCompositeElementInPortInterfaceInstanceRef", "ID", null, new String[] {"ApplicationCompositeElementInPortInterfaceInstanceRef_RootDataPrototype_ID"}));
	    		            }
	    					// The new column value is parameter 1 and the row id parameter 2.
	    					query.setLong(1, otherId);
	    					query.setLong(2, m_dbId);
	    		            dbExecuteUpdate(query);
	                        m_dbIsSetRootDataPrototype = true;

	    				} catch (SQLException e) {
	    					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));	                
	    				} catch (TresosDBException e) {
	    					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					    }
                    }
				}
			}
		}
	}

    @SuppressWarnings("nls")
	private void dbUnsetRootDataPrototype(IAutosarDataPrototype rootDataPrototype)
	{
		if (dbIsPersistent() && m_dbIsSetRootDataPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// Shares the statement and its cached name with dbSetRootDataPrototype; clearing
				// binds SQL NULL as the new column value.
				PreparedStatement query = accessor.getPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_dbSetRootDataPrototype");
				try {
					if (query == null) {
		                query = accessor.createPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_dbSetRootDataPrototype",
		                		accessor.createUpdateRow("SWC2_ApplicationCompositeElementInPortInterfaceInstanceRef", "ID", null, new String[] {"ApplicationCompositeElementInPortInterfaceInstanceRef_RootDataPrototype_ID"}));
		            }
                    query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
		            dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}				
			}
		}
        // Reset even when no update ran, so the next set issues one.
        m_dbIsSetRootDataPrototype = false;
	}

	/**
	 * Works like the context loader, but for the root column: flag 1 covers all cached instance
	 * refs, and each referring instance gets its root and its written flag from the join. Unlike
	 * the context loader, a set flag returns without touching the field.
	 */
	@SuppressWarnings("nls")
	protected void dbLoadRootDataPrototype(boolean recurse)
	{

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// recurse forces a new query even when flag 1 is already set.
				if (recurse || !cache.isLoaded(dbGetType(), 1)) {
				
					List<String> dbLoadAttributesRootDataPrototype = Arrays.asList("category", "uuid", "shortName", "direction", "serverArgumentImplPolicy");
                    PreparedStatement query = accessor.getPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_dbLoadRootDataPrototype");
					try {
					    if ( query == null) {
					        query = accessor.createPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_dbLoadRootDataPrototype",
					                    accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "SWC2_ApplicationCompositeElementInPortInterfaceInstanceRef", "ID", "ApplicationCompositeElementInPortInterfaceInstanceRef_RootDataPrototype_ID", dbLoadAttributesRootDataPrototype.toArray(new String[dbLoadAttributesRootDataPrototype.size()])));
                        }
    					List<Pair<Long, IAutosarDataPrototype>> referencedIds = new ArrayList<Pair<Long,IAutosarDataPrototype>>();
    					AbstractAutosarDataPrototype.dbClassLoadAbstractAutosarDataPrototype(m_tresosDB, query, dbLoadAttributesRootDataPrototype, recurse, referencedIds);

    					// This instance's root is cleared before the results are distributed, so
    					// it stays null when no row names it.
    					m_rootDataPrototype = null;

                        boolean isDbClassLoadApplicationCompositeElementInPortInterfaceInstanceRef = false;
    					for (Pair<Long, IAutosarDataPrototype> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IApplicationCompositeElementInPortInterfaceInstanceRef other = (IApplicationCompositeElementInPortInterfaceInstanceRef) cache.getEntity(dbGetType(), id);
    						if (other == null && !isDbClassLoadApplicationCompositeElementInPortInterfaceInstanceRef) {
                                dbClassLoadApplicationCompositeElementInPortInterfaceInstanceRef(m_tresosDB, false);
    							isDbClassLoadApplicationCompositeElementInPortInterfaceInstanceRef = true;
                                other = (IApplicationCompositeElementInPortInterfaceInstanceRef) cache.getEntity(dbGetType(), id);
    						}
    						// The instanceof test also passes over a null result when the referrer
    						// cannot be found.
    						if (other instanceof ApplicationCompositeElementInPortInterfaceInstanceRef) {
    							((ApplicationCompositeElementInPortInterfaceInstanceRef) other).m_rootDataPrototype = referencedId.getLast();
                                ((ApplicationCompositeElementInPortInterfaceInstanceRef) other).m_dbIsSetRootDataPrototype = true;
    						}
    					}

    					cache.setLoaded(dbGetType(), 1);
                    } catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}

	}

	/**
	 * Writes the stored root if there is one; an absent root writes nothing and leaves the column
	 * as it is.
	 */
	protected void dbSaveRootDataPrototype(int ref) throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_rootDataPrototype != null)
			{
				dbSetRootDataPrototype(m_rootDataPrototype, ref);
			}
		}
	}

    /**
     * Single target prototype, held and persisted like the root, in its own column of this
     * entity's row.
     */
    private IApplicationCompositeElementDataPrototype m_targetDataPrototype = null;

    protected void setTargetDataPrototype_(IApplicationCompositeElementDataPrototype targetDataPrototype)
	{

		setTargetDataPrototype(targetDataPrototype);
		
		
	}

    protected AbstractApplicationCompositeElementDataPrototype getTargetDataPrototype_()
	{
		dbLoadTargetDataPrototype(false);
        checkTargetDataPrototype();
		Object result = m_targetDataPrototype;
		@SuppressWarnings("unchecked")
		AbstractApplicationCompositeElementDataPrototype t = (AbstractApplicationCompositeElementDataPrototype) result;
		return t;
	}

	/**
	 * Same replace sequence as the root setter: load, identity test, cross-database check, clear
	 * the old column value, assign, write the new value.
	 */
	@Override
	public void setTargetDataPrototype(IApplicationCompositeElementDataPrototype targetDataPrototype) throws TresosDBException
	{

		dbLoadTargetDataPrototype(false);

		if (m_targetDataPrototype == targetDataPrototype)
		{
			return;
		}

		checkSetTargetDataPrototype(targetDataPrototype);

		if (m_targetDataPrototype != null) {
			dbUnsetTargetDataPrototype(m_targetDataPrototype);
		}

		m_targetDataPrototype = targetDataPrototype;
		
		if (m_targetDataPrototype != null) {
			dbSetTargetDataPrototype(m_targetDataPrototype);
		}

	}

	private void checkSetTargetDataPrototype(IApplicationCompositeElementDataPrototype targetDataPrototype) throws TresosDBException
	{

		if (targetDataPrototype == null)
		{
			return;
		}

        if (dbGetTresosDB() != null && targetDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != targetDataPrototype.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }
	}

	/**
	 * Used by dbDelete to null the target column before the row is deleted.
	 */
	protected void unsetAllTargetDataPrototype() throws TresosDBException
	{
		setTargetDataPrototype(null);
	}

	@Override
	public IApplicationCompositeElementDataPrototype getTargetDataPrototype()  throws TresosDBException
	{
		dbLoadTargetDataPrototype(false);

		checkTargetDataPrototype();

		return m_targetDataPrototype;
	}

	@Override
	public IApplicationCompositeElementDataPrototype getValidTargetDataPrototype() throws TresosDBException
	{
		// Throws instead of returning null when no target is set.
		if (!isTargetDataPrototypeValid()) {
			throw newInvalidQueryException("TargetDataPrototype"); //$NON-NLS-1$
		}

		return getTargetDataPrototype();
	}

	@Override
    public boolean isTargetDataPrototypeValid()  throws TresosDBException {
		dbLoadTargetDataPrototype(false);

		checkTargetDataPrototype();

		return m_targetDataPrototype != null;
	}

	@Override
	public boolean isTargetDataPrototypeOptional() {
		return true;
	}

	private void checkTargetDataPrototype()  throws TresosDBException
	{
		// Drops a target that is no longer persistent, clearing its column as well.
		if (dbIsPersistent() && m_targetDataPrototype != null && !m_targetDataPrototype.dbIsPersistent()) {
			setTargetDataPrototype(null);
		}
	}

	private void dbSetTargetDataPrototype(IApplicationCompositeElementDataPrototype targetDataPrototype) throws TresosDBException
	{
		dbSetTargetDataPrototype(targetDataPrototype, DB_SAVE_BOTH);
	}

    /**
     * Written flag for the target column, in the same role as the root flag: it blocks repeated
     * updates and gates the clear.
     */
    private boolean m_dbIsSetTargetDataPrototype = false;
	
	@SuppressWarnings("nls")
	private void dbSetTargetDataPrototype(IApplicationCompositeElementDataPrototype targetDataPrototype, int ref) throws TresosDBException
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!targetDataPrototype.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ApplicationCompositeElementInPortInterfaceInstanceRef", "targetDataPrototype",
									this.getNearestIdentifiableAsPath(), "IApplicationCompositeElementDataPrototype"));
				} else {
                    if (!m_dbIsSetTargetDataPrototype) {
					    long otherId = targetDataPrototype.dbGetId();
	    				PreparedStatement query = accessor.getPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_dbSetTargetDataPrototype");
	    				try {
	    					if (query == null) {
	    		                query = accessor.createPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_dbSetTargetDataPrototype",
	    		                		accessor.createUpdateRow("SWC2_ApplicationCompositeElementInPortInterfaceInstanceRef", "ID", null, new String[] {"ApplicationCompositeElementInPortInterfaceInstanceRef_TargetDataPrototype_ID"}));
	    		            }
	    					// As for the root, the new column value comes first and the row id
	    					// second.
	    					query.setLong(1, otherId);
	    					query.setLong(2, m_dbId);
	    		            dbExecuteUpdate(query);
	                        m_dbIsSetTargetDataPrototype = true;

	    				} catch (SQLException e) {
	    					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));	                
	    				} catch (TresosDBException e) {
	    					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					    }
                    }
				}
			}
		}
	}

    @SuppressWarnings("nls")
	private void dbUnsetTargetDataPrototype(IApplicationCompositeElementDataPrototype targetDataPrototype)
	{
		if (dbIsPersistent() && m_dbIsSetTargetDataPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// Reuses the set statement with a NULL value to clear the target column.
				PreparedStatement query = accessor.getPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_dbSetTargetDataPrototype");
				try {
					if (query == null) {
		                query = accessor.createPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_dbSetTargetDataPrototype",
		                		accessor.createUpdateRow("SWC2_ApplicationCompositeElementInPortInterfaceInstanceRef", "ID", null, new String[] {"ApplicationCompositeElementInPortInterfaceInstanceRef_TargetDataPrototype_ID"}));
		            }
                    query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
		            dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}				
			}
		}
        m_dbIsSetTargetDataPrototype = false;
	}

	/**
	 * Bulk loader for the target column under cache flag 2; each referring instance ref that is
	 * found receives its target and a set written flag.
	 */
	@SuppressWarnings("nls")
	protected void dbLoadTargetDataPrototype(boolean recurse)
	{

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (recurse || !cache.isLoaded(dbGetType(), 2)) {
				
					List<String> dbLoadAttributesTargetDataPrototype = Arrays.asList("category", "uuid", "shortName", "arraySizeSemantics", "maxNumberOfElements", "arraySizeHandling", "isOptional");
                    PreparedStatement query = accessor.getPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_dbLoadTargetDataPrototype");
					try {
					    if ( query == null) {
					        query = accessor.createPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_dbLoadTargetDataPrototype",
					                    accessor.createSelectIdsFromJoin("SWC2_ApplicationCompositeElementDataPrototype", "ID", "ApplicationCompositeElementDataPrototype_Type", "SWC2_ApplicationCompositeElementInPortInterfaceInstanceRef", "ID", "ApplicationCompositeElementInPortInterfaceInstanceRef_TargetDataPrototype_ID", dbLoadAttributesTargetDataPrototype.toArray(new String[dbLoadAttributesTargetDataPrototype.size()])));
                        }
    					List<Pair<Long, IApplicationCompositeElementDataPrototype>> referencedIds = new ArrayList<Pair<Long,IApplicationCompositeElementDataPrototype>>();
    					AbstractApplicationCompositeElementDataPrototype.dbClassLoadAbstractApplicationCompositeElementDataPrototype(m_tresosDB, query, dbLoadAttributesTargetDataPrototype, recurse, referencedIds);

    					// Cleared first, so this instance keeps null when no row references it.
    					m_targetDataPrototype = null;

                        boolean isDbClassLoadApplicationCompositeElementInPortInterfaceInstanceRef = false;
    					for (Pair<Long, IApplicationCompositeElementDataPrototype> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IApplicationCompositeElementInPortInterfaceInstanceRef other = (IApplicationCompositeElementInPortInterfaceInstanceRef) cache.getEntity(dbGetType(), id);
    						if (other == null && !isDbClassLoadApplicationCompositeElementInPortInterfaceInstanceRef) {
                                dbClassLoadApplicationCompositeElementInPortInterfaceInstanceRef(m_tresosDB, false);
    							isDbClassLoadApplicationCompositeElementInPortInterfaceInstanceRef = true;
                                other = (IApplicationCompositeElementInPortInterfaceInstanceRef) cache.getEntity(dbGetType(), id);
    						}
    						if (other instanceof ApplicationCompositeElementInPortInterfaceInstanceRef) {
    							((ApplicationCompositeElementInPortInterfaceInstanceRef) other).m_targetDataPrototype = referencedId.getLast();
                                ((ApplicationCompositeElementInPortInterfaceInstanceRef) other).m_dbIsSetTargetDataPrototype = true;
    						}
    					}

    					cache.setLoaded(dbGetType(), 2);
                    } catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}

	}

	/**
	 * Writes the stored target, if any.
	 */
	protected void dbSaveTargetDataPrototype(int ref) throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_targetDataPrototype != null)
			{
				dbSetTargetDataPrototype(m_targetDataPrototype, ref);
			}
		}
	}

    /**
     * Owning sub-element ref, the first of the two parents checked by modelGetParent. Both sides
     * point to each other, and the nonRecursiveSet methods keep the two pointers consistent.
     */
    private IApplicationCompositeDataTypeSubElementRef m_applicationCompositeDataTypeSubElementRef = null;

    protected void setApplicationCompositeDataTypeSubElementRef_(IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef)
	{

		setApplicationCompositeDataTypeSubElementRef(applicationCompositeDataTypeSubElementRef);
		
		
	}

    /**
     * Returns the owner cast to the implementation class; owners get no dangling check, unlike the
     * prototype references.
     */
    protected ApplicationCompositeDataTypeSubElementRef getApplicationCompositeDataTypeSubElementRef_()
	{
		dbLoadApplicationCompositeDataTypeSubElementRef(false);
		Object result = m_applicationCompositeDataTypeSubElementRef;
		@SuppressWarnings("unchecked")
		ApplicationCompositeDataTypeSubElementRef t = (ApplicationCompositeDataTypeSubElementRef) result;
		return t;
	}

	/**
	 * Public setter: after the no-change test and the parent checks, it delegates to the method
	 * that also updates the owner's back-reference.
	 */
	@Override
	public void setApplicationCompositeDataTypeSubElementRef(IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef) throws TresosDBException
	{

		dbLoadApplicationCompositeDataTypeSubElementRef(false);

		if (m_applicationCompositeDataTypeSubElementRef == applicationCompositeDataTypeSubElementRef)
		{
			return;
		}

		checkSetApplicationCompositeDataTypeSubElementRef(applicationCompositeDataTypeSubElementRef);
		nonRecursiveSetApplicationCompositeDataTypeSubElementRef(applicationCompositeDataTypeSubElementRef);

	}

	/**
	 * Sets the owner and keeps the back-reference consistent without re-entering the owner's full
	 * setter. Clearing the owner deletes this entity's row and unbinds it from the database.
	 */
	public void nonRecursiveSetApplicationCompositeDataTypeSubElementRef(IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef) throws TresosDBException
	{

		dbLoadApplicationCompositeDataTypeSubElementRef(false);

		if (m_applicationCompositeDataTypeSubElementRef == applicationCompositeDataTypeSubElementRef)
		{
			return;
		}
		
		// The previous owner forgets this entity before anything else changes.
		IApplicationCompositeDataTypeSubElementRef old = m_applicationCompositeDataTypeSubElementRef;
		if (old instanceof ApplicationCompositeDataTypeSubElementRef) {
			((ApplicationCompositeDataTypeSubElementRef) old).nonRecursiveSetApplicationCompositeElement(null);
		}

		// With null, the field is cleared before the unset call, so the nested dbDelete finds no
		// owner to detach again and goes on to remove the row and reset the id.
		if (applicationCompositeDataTypeSubElementRef == null) {
			m_applicationCompositeDataTypeSubElementRef = null;
			dbUnsetApplicationCompositeDataTypeSubElementRef(old);
			// If dbDelete has already cleared the database, the override returns at once.
			dbSetTresosDB(null);
		}

		m_applicationCompositeDataTypeSubElementRef = applicationCompositeDataTypeSubElementRef;

		if (m_applicationCompositeDataTypeSubElementRef != null) {
			// An owner points to one instance ref: any instance ref it currently holds is detached
			// first, which clears that one's owner and so deletes it.
			if (m_applicationCompositeDataTypeSubElementRef.getApplicationCompositeElement() instanceof ApplicationCompositeElementInPortInterfaceInstanceRef) {
				((ApplicationCompositeElementInPortInterfaceInstanceRef) m_applicationCompositeDataTypeSubElementRef.getApplicationCompositeElement()).nonRecursiveSetApplicationCompositeDataTypeSubElementRef(null);
			}
			// Then the owner is pointed at this entity without calling back into this setter.
			if (m_applicationCompositeDataTypeSubElementRef instanceof ApplicationCompositeDataTypeSubElementRef) {
				((ApplicationCompositeDataTypeSubElementRef) m_applicationCompositeDataTypeSubElementRef).nonRecursiveSetApplicationCompositeElement(this);
			}
			// This entity takes over whatever database the owner is bound to, possibly none.
			dbSetTresosDB(m_applicationCompositeDataTypeSubElementRef.dbGetTresosDB());
			dbSetApplicationCompositeDataTypeSubElementRef(m_applicationCompositeDataTypeSubElementRef);
		}

	}

	/**
	 * Null passes; otherwise an entity bound to a database but without a parent is refused, and so
	 * is an owner in another database.
	 */
	private void checkSetApplicationCompositeDataTypeSubElementRef(IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef) throws TresosDBException
	{

		if (applicationCompositeDataTypeSubElementRef == null)
		{
			return;
		}

		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
		}

        if (dbGetTresosDB() != null && applicationCompositeDataTypeSubElementRef.dbGetTresosDB() != null && dbGetTresosDB() != applicationCompositeDataTypeSubElementRef.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }
	}

	/**
	 * When called from dbDelete, clearing the owner triggers the nested delete described in
	 * nonRecursiveSetApplicationCompositeDataTypeSubElementRef.
	 */
	protected void unsetAllApplicationCompositeDataTypeSubElementRef() throws TresosDBException
	{
		setApplicationCompositeDataTypeSubElementRef(null);
	}

	@Override
	public IApplicationCompositeDataTypeSubElementRef getApplicationCompositeDataTypeSubElementRef()  throws TresosDBException
	{
		dbLoadApplicationCompositeDataTypeSubElementRef(false);

		return m_applicationCompositeDataTypeSubElementRef;
	}

	@Override
	public IApplicationCompositeDataTypeSubElementRef getValidApplicationCompositeDataTypeSubElementRef() throws TresosDBException
	{
		if (!isApplicationCompositeDataTypeSubElementRefValid()) {
			throw newInvalidQueryException("ApplicationCompositeDataTypeSubElementRef"); //$NON-NLS-1$
		}

		return getApplicationCompositeDataTypeSubElementRef();
	}

	@Override
    public boolean isApplicationCompositeDataTypeSubElementRefValid()  throws TresosDBException {
		dbLoadApplicationCompositeDataTypeSubElementRef(false);

		return m_applicationCompositeDataTypeSubElementRef != null;
	}

	@Override
	public boolean isApplicationCompositeDataTypeSubElementRefOptional() {
		return true;
	}

	private void dbSetApplicationCompositeDataTypeSubElementRef(IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef) throws TresosDBException
	{
		dbSetApplicationCompositeDataTypeSubElementRef(applicationCompositeDataTypeSubElementRef, DB_SAVE_BOTH);
	}

	private void dbSetApplicationCompositeDataTypeSubElementRef(IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef, int ref) throws TresosDBException
	{
	}

	private void dbUnsetApplicationCompositeDataTypeSubElementRef(IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef)
	{
	    // Removing the owner deletes this entity, because the owner link is its parent relation.
	    dbDelete();
	}

	/**
	 * Loads owners for all cached instance refs through a join on the owner column of this
	 * entity's row, under cache flag 3.
	 */
	@SuppressWarnings({ "nls", "unused" })
	protected void dbLoadApplicationCompositeDataTypeSubElementRef(boolean recurse) throws TresosDBException
	{

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (recurse || !cache.isLoaded(dbGetType(), 3)) {
				
					// The empty attribute list means only ids and the referring column are
					// requested for each owner.
					List<String> dbLoadAttributesApplicationCompositeDataTypeSubElementRef = Arrays.asList();
                    PreparedStatement query = accessor.getPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_dbLoadApplicationCompositeDataTypeSubElementRef");
					try {
					    if ( query == null) {
					        query = accessor.createPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_dbLoadApplicationCompositeDataTypeSubElementRef",
					                    accessor.createSelectIdsFromJoin("SWC2_SubElementRef", "ID", "SubElementRef_Type", "SWC2_ApplicationCompositeElementInPortInterfaceInstanceRef", "ID", "ApplicationCompositeElementInPortInterfaceInstanceRef_ApplicationCompositeDataTypeSubElementRef_ID", dbLoadAttributesApplicationCompositeDataTypeSubElementRef .toArray(new String[dbLoadAttributesApplicationCompositeDataTypeSubElementRef .size()])));                    
    					}
                        List<Pair<Long, IApplicationCompositeDataTypeSubElementRef>> referencedIds = new ArrayList<Pair<Long,IApplicationCompositeDataTypeSubElementRef>>();
					    ApplicationCompositeDataTypeSubElementRef.dbClassLoadApplicationCompositeDataTypeSubElementRef(m_tresosDB, query, dbLoadAttributesApplicationCompositeDataTypeSubElementRef, recurse, referencedIds);

    					// Cleared before distribution, so without a matching row this instance's
    					// owner stays null.
    					m_applicationCompositeDataTypeSubElementRef = null;

    					boolean isDbClassLoadApplicationCompositeElementInPortInterfaceInstanceRef = false;
    					for (Pair<Long, IApplicationCompositeDataTypeSubElementRef> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IApplicationCompositeElementInPortInterfaceInstanceRef other = (IApplicationCompositeElementInPortInterfaceInstanceRef) cache.getEntity(dbGetType(), id);
    						if (other == null && !isDbClassLoadApplicationCompositeElementInPortInterfaceInstanceRef) {
                            dbClassLoadApplicationCompositeElementInPortInterfaceInstanceRef(m_tresosDB, false);
    							isDbClassLoadApplicationCompositeElementInPortInterfaceInstanceRef = true;
                                other = (IApplicationCompositeElementInPortInterfaceInstanceRef) cache.getEntity(dbGetType(), id);
    						}
    						if (other instanceof ApplicationCompositeElementInPortInterfaceInstanceRef) {
    							((ApplicationCompositeElementInPortInterfaceInstanceRef) other).m_applicationCompositeDataTypeSubElementRef = referencedId.getLast();
    						}
    					}

    					cache.setLoaded(dbGetType(), 3);

				    } catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}

	}

	protected void dbSaveApplicationCompositeDataTypeSubElementRef(int ref) throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_applicationCompositeDataTypeSubElementRef != null)
			{
				dbSetApplicationCompositeDataTypeSubElementRef(m_applicationCompositeDataTypeSubElementRef, ref);
			}
		}
	}

    /**
     * Second possible owner; modelGetParent consults it only when no sub-element ref is set.
     */
    private ICompositeNetworkRepresentation m_compositeNetworkRepresentation = null;

    protected void setCompositeNetworkRepresentation_(ICompositeNetworkRepresentation compositeNetworkRepresentation)
	{

		setCompositeNetworkRepresentation(compositeNetworkRepresentation);
		
		
	}

    protected CompositeNetworkRepresentation getCompositeNetworkRepresentation_()
	{
		dbLoadCompositeNetworkRepresentation(false);
		Object result = m_compositeNetworkRepresentation;
		@SuppressWarnings("unchecked")
		CompositeNetworkRepresentation t = (CompositeNetworkRepresentation) result;
		return t;
	}

	@Override
	public void setCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException
	{

		dbLoadCompositeNetworkRepresentation(false);

		if (m_compositeNetworkRepresentation == compositeNetworkRepresentation)
		{
			return;
		}

		checkSetCompositeNetworkRepresentation(compositeNetworkRepresentation);
		nonRecursiveSetCompositeNetworkRepresentation(compositeNetworkRepresentation);

	}

	/**
	 * Mirrors the sub-element ref logic. The old representation's leaf element is cleared, and
	 * null deletes this entity. A new representation first releases its current leaf instance ref,
	 * then points its leaf element at this entity, whose database then follows the
	 * representation's.
	 */
	public void nonRecursiveSetCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException
	{

		dbLoadCompositeNetworkRepresentation(false);

		if (m_compositeNetworkRepresentation == compositeNetworkRepresentation)
		{
			return;
		}
		
		ICompositeNetworkRepresentation old = m_compositeNetworkRepresentation;
		if (old instanceof CompositeNetworkRepresentation) {
			((CompositeNetworkRepresentation) old).nonRecursiveSetLeafElement(null);
		}

		if (compositeNetworkRepresentation == null) {
			m_compositeNetworkRepresentation = null;
			dbUnsetCompositeNetworkRepresentation(old);
			dbSetTresosDB(null);
		}

		m_compositeNetworkRepresentation = compositeNetworkRepresentation;

		if (m_compositeNetworkRepresentation != null) {
			if (m_compositeNetworkRepresentation.getLeafElement() instanceof ApplicationCompositeElementInPortInterfaceInstanceRef) {
				((ApplicationCompositeElementInPortInterfaceInstanceRef) m_compositeNetworkRepresentation.getLeafElement()).nonRecursiveSetCompositeNetworkRepresentation(null);
			}
			if (m_compositeNetworkRepresentation instanceof CompositeNetworkRepresentation) {
				((CompositeNetworkRepresentation) m_compositeNetworkRepresentation).nonRecursiveSetLeafElement(this);
			}
			dbSetTresosDB(m_compositeNetworkRepresentation.dbGetTresosDB());
			dbSetCompositeNetworkRepresentation(m_compositeNetworkRepresentation);
		}

	}

	/**
	 * Same rules as the sub-element ref check: a bound entity without a parent cannot be
	 * reparented, and an owner from another database is refused.
	 */
	private void checkSetCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException
	{

		if (compositeNetworkRepresentation == null)
		{
			return;
		}

		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
		}

        if (dbGetTresosDB() != null && compositeNetworkRepresentation.dbGetTresosDB() != null && dbGetTresosDB() != compositeNetworkRepresentation.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }
	}

	protected void unsetAllCompositeNetworkRepresentation() throws TresosDBException
	{
		setCompositeNetworkRepresentation(null);
	}

	@Override
	public ICompositeNetworkRepresentation getCompositeNetworkRepresentation()  throws TresosDBException
	{
		dbLoadCompositeNetworkRepresentation(false);

		return m_compositeNetworkRepresentation;
	}

	@Override
	public ICompositeNetworkRepresentation getValidCompositeNetworkRepresentation() throws TresosDBException
	{
		if (!isCompositeNetworkRepresentationValid()) {
			throw newInvalidQueryException("CompositeNetworkRepresentation"); //$NON-NLS-1$
		}

		return getCompositeNetworkRepresentation();
	}

	@Override
    public boolean isCompositeNetworkRepresentationValid()  throws TresosDBException {
		dbLoadCompositeNetworkRepresentation(false);

		return m_compositeNetworkRepresentation != null;
	}

	@Override
	public boolean isCompositeNetworkRepresentationOptional() {
		return true;
	}

	private void dbSetCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException
	{
		dbSetCompositeNetworkRepresentation(compositeNetworkRepresentation, DB_SAVE_BOTH);
	}

	private void dbSetCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation, int ref) throws TresosDBException
	{
	}

	private void dbUnsetCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation)
	{
	    // Clearing this owner deletes the entity as well.
	    dbDelete();
	}

	/**
	 * Bulk owner loader under cache flag 4; the join passes null where the other loaders name a
	 * type column.
	 */
	@SuppressWarnings({ "nls", "unused" })
	protected void dbLoadCompositeNetworkRepresentation(boolean recurse) throws TresosDBException
	{

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (recurse || !cache.isLoaded(dbGetType(), 4)) {
				
					List<String> dbLoadAttributesCompositeNetworkRepresentation = Arrays.asList();
                    PreparedStatement query = accessor.getPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_dbLoadCompositeNetworkRepresentation");
					try {
					    if ( query == null) {
					        query = accessor.createPreparedStatement("ApplicationCompositeElementInPortInterfaceInstanceRef_dbLoadCompositeNetworkRepresentation",
					                    accessor.createSelectIdsFromJoin("SWC2_CompositeNetworkRepresentation", "ID", null, "SWC2_ApplicationCompositeElementInPortInterfaceInstanceRef", "ID", "ApplicationCompositeElementInPortInterfaceInstanceRef_CompositeNetworkRepresentation_ID", dbLoadAttributesCompositeNetworkRepresentation.toArray(new String[dbLoadAttributesCompositeNetworkRepresentation.size()])));
                    }
    					List<Pair<Long, ICompositeNetworkRepresentation>> referencedIds = new ArrayList<Pair<Long,ICompositeNetworkRepresentation>>();
					    CompositeNetworkRepresentation.dbClassLoadCompositeNetworkRepresentation(m_tresosDB, query, dbLoadAttributesCompositeNetworkRepresentation, recurse, referencedIds);

    					// Cleared before distribution, so an unreferenced instance keeps null.
    					m_compositeNetworkRepresentation = null;

                        boolean isDbClassLoadApplicationCompositeElementInPortInterfaceInstanceRef = false;
    					for (Pair<Long, ICompositeNetworkRepresentation> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IApplicationCompositeElementInPortInterfaceInstanceRef other = (IApplicationCompositeElementInPortInterfaceInstanceRef) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadApplicationCompositeElementInPortInterfaceInstanceRef) {
                            dbClassLoadApplicationCompositeElementInPortInterfaceInstanceRef(m_tresosDB, false);
                                isDbClassLoadApplicationCompositeElementInPortInterfaceInstanceRef = true;
                                other = (IApplicationCompositeElementInPortInterfaceInstanceRef) cache.getEntity(dbGetType(), id);
    						}
    						if (other instanceof ApplicationCompositeElementInPortInterfaceInstanceRef) {
    							((ApplicationCompositeElementInPortInterfaceInstanceRef) other).m_compositeNetworkRepresentation = referencedId.getLast();
    						}
    					}

    					cache.setLoaded(dbGetType(), 4);

				    } catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}

	}

	protected void dbSaveCompositeNetworkRepresentation(int ref) throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_compositeNetworkRepresentation != null)
			{
				dbSetCompositeNetworkRepresentation(m_compositeNetworkRepresentation, ref);
			}
		}
	}

	// ===========================
	// === IE-CLASS INTERFACE  ===
	// ===========================


	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the 15 interface types reported as possible parents of this entity type.
		return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IAbstractProvidedPortPrototype.class, IAbstractRequiredPortPrototype.class, IApplicationCompositeDataTypeSubElementRef.class, IClientServerInterfaceMapping.class, IClientServerOperationMapping.class, ICompositeNetworkRepresentation.class, IDataPrototypeMapping.class, IPortInterfaceMappingSet.class, IReceiverComSpec.class, ISenderComSpec.class, ISubElementMapping.class, ISwComponentType.class, IVariableAndParameterInterfaceMapping.class);
    }

	/**
	 * Returns the sub-element ref when set, otherwise the network representation, otherwise null.
	 * Each getter may first run its bulk load.
	 */
	@Override
	@SuppressWarnings("nls")
    public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity) getApplicationCompositeDataTypeSubElementRef();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getCompositeNetworkRepresentation();
		if (parent != null) {
			return parent;
		}
		return null;
	}

    /**
     * Also used by the owner checks to refuse reparenting an entity that is bound to a database
     * but has no parent.
     */
    public boolean modelHasParent() {
		return modelGetParent() != null;
	}

    @Override
    public IClassEntity newInstance() {
        return new ApplicationCompositeElementInPortInterfaceInstanceRef();
    }

	@Override
    public String modelGetName(IClassEntity entity) {
		// This entity has no name, so null is returned for any argument.
		return null;
	}

    public boolean modelAcceptsChilds() {
		// No children: the child lists below are empty, and every child operation throws for any
		// name.
		return false;
	}

    @Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	
    @Override
	public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<>();
		
		
		return results;
	}

	@Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		
		return results;
	}
	
    @SuppressWarnings({ "nls", "unused", "incomplete-switch" })
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // The switch has only a default branch, so every name throws.
        switch (name) {
			default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

    @SuppressWarnings({ "nls", "unused", "incomplete-switch" })
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
			default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

    @SuppressWarnings({ "nls", "unused", "incomplete-switch" })
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
			default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

    @SuppressWarnings({ "nls", "unused", "incomplete-switch" })
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
			default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

    @SuppressWarnings({ "nls", "unused", "incomplete-switch" })
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
			default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Reference names, built on first request and shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelReferenceNames = null; 


    @SuppressWarnings({ "nls", "unused", "incomplete-switch" })
    public Class<?> modelGetChildType(String name) {
        switch (name) {
			default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

    @SuppressWarnings({ "nls", "unused" })
    @Override
    public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			// The order matches modelGetReferences: context first, then root, then target.
			List<String> modelReferenceNames = Arrays.<String>asList("contextDataPrototype", "rootDataPrototype", "targetDataPrototype");
			s_modelReferenceNames = Collections.<String>unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

    /**
     * Collects all references in that order; the raw cast lets the set of prototype interfaces be
     * added as IClassEntity. Each getter runs its load and dangling check.
     */
    @SuppressWarnings({ "nls", "unused", "unchecked", "rawtypes" })
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		results.addAll((Collection<? extends IClassEntity>) (Collection) getContextDataPrototypes());
		
		if (getRootDataPrototype() != null) {
			results.add((IClassEntity) getRootDataPrototype());
		}
		
		if (getTargetDataPrototype() != null) {
			results.add((IClassEntity) getTargetDataPrototype());
		}
		
		return results;
	}

	@Override
    @SuppressWarnings({ "nls", "unchecked", "rawtypes" })
    public List<IClassEntity> modelGetReferences(String name) {
        // Single-name variant; an unknown name throws rather than returning an empty list.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch(name) {
		case "contextDataPrototype": //$NON-NLS-1$
			results.addAll((Collection<? extends IClassEntity>) (Collection) getContextDataPrototypes());
			break;
		case "rootDataPrototype": //$NON-NLS-1$
			if (getRootDataPrototype() != null) {
				results.add((IClassEntity) getRootDataPrototype());
			}
			break;
		case "targetDataPrototype": //$NON-NLS-1$
			if (getTargetDataPrototype() != null) {
				results.add((IClassEntity) getTargetDataPrototype());
			}
			break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
        }	
		
		return results;
	} 


    @SuppressWarnings({ "nls", "unused", "incomplete-switch" })
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        // None of the three references is splittable.
        switch (name) {
			case "contextDataPrototype": //$NON-NLS-1$
				return false;
			case "rootDataPrototype": //$NON-NLS-1$
				return false;
			case "targetDataPrototype": //$NON-NLS-1$
				return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	} 

   	@Override
    @SuppressWarnings({ "nls", "unused" })
    public boolean modelIsReferenceAutosarOrig(String name) {
		// All three references report true here.
		switch (name) {
		case "contextDataPrototype": //$NON-NLS-1$
			return true;
		case "rootDataPrototype": //$NON-NLS-1$
			return true;
		case "targetDataPrototype": //$NON-NLS-1$
			return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
        }	
	}

   	@Override
    @SuppressWarnings({ "nls", "unused" })
    public boolean modelIsReferenceOrdered(String name) {
		// Only the context reference keeps order, matching its LinkedHashSet.
		switch (name) {
		case "contextDataPrototype": //$NON-NLS-1$
			return true;
		case "rootDataPrototype": //$NON-NLS-1$
			return false;
		case "targetDataPrototype": //$NON-NLS-1$
			return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
        }	
	}

   	@Override
    @SuppressWarnings({ "nls", "unused" })
    public void modelAddReference(String name, IClassEntity ref) {
		// Dispatches to the typed add or set after checking the entity's type; for root and
		// target, adding replaces the current value.
		switch (name) {
		case "contextDataPrototype": //$NON-NLS-1$
		    if (!(ref instanceof IApplicationCompositeElementDataPrototype)) {
		        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationCompositeElementDataPrototype.class.getSimpleName()); }
			addContextDataPrototype((IApplicationCompositeElementDataPrototype) ref);
			break;
		case "rootDataPrototype": //$NON-NLS-1$
		    if (!(ref instanceof IAutosarDataPrototype)) {
		        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName()); }
			setRootDataPrototype((IAutosarDataPrototype) ref);
			break;
		case "targetDataPrototype": //$NON-NLS-1$
		    if (!(ref instanceof IApplicationCompositeElementDataPrototype)) {
		        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationCompositeElementDataPrototype.class.getSimpleName()); }
			setTargetDataPrototype((IApplicationCompositeElementDataPrototype) ref);
			break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
        }				
	}

   	@Override
    @SuppressWarnings({ "nls", "unused" })
    public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "contextDataPrototype": //$NON-NLS-1$
		    if (!(ref instanceof IApplicationCompositeElementDataPrototype)) {
		        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationCompositeElementDataPrototype.class.getSimpleName()); }
			removeContextDataPrototype((IApplicationCompositeElementDataPrototype) ref);
			break;
		case "rootDataPrototype": //$NON-NLS-1$
		    if (!(ref instanceof IAutosarDataPrototype)) {
		        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName()); }
    		// Only the type of ref is checked; the root is cleared whichever prototype is passed.
    		// The target case below behaves the same.
    		setRootDataPrototype(null);
			break;
		case "targetDataPrototype": //$NON-NLS-1$
		    if (!(ref instanceof IApplicationCompositeElementDataPrototype)) {
		        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationCompositeElementDataPrototype.class.getSimpleName()); }
			setTargetDataPrototype(null);
			break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
        }				
	}

   	@Override
    @SuppressWarnings({ "nls", "unused", "incomplete-switch" })
    public boolean modelIsSingleValueReference(String name) {
        // Context is multi-valued; root and target hold one value each.
        switch (name) {
			case "contextDataPrototype": //$NON-NLS-1$
				return false;
			case "rootDataPrototype": //$NON-NLS-1$
				return true;
			case "targetDataPrototype": //$NON-NLS-1$
				return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	} 

       	@SuppressWarnings({ "nls", "unused", "incomplete-switch" })
        public Class<?> modelGetReferenceType(String name) {
            // Declared element type per reference: root accepts any IAutosarDataPrototype, the
            // other two the narrower composite-element type.
            switch (name) {
    			case "contextDataPrototype": //$NON-NLS-1$
    				return IApplicationCompositeElementDataPrototype.class;
    			case "rootDataPrototype": //$NON-NLS-1$
    				return IAutosarDataPrototype.class;
    			case "targetDataPrototype": //$NON-NLS-1$
    				return IApplicationCompositeElementDataPrototype.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
            }
        }


	@Override
    @SuppressWarnings("nls")
    public List<String> modelGetAttributeNames() {
        // No plain attributes: this list is empty, and the get, add, remove and type methods below
        // throw for any name.
        return Collections.emptyList();
	}

	@Override
    @SuppressWarnings("nls")
	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

    public List<Object> modelGetAttributes() {
        // Always empty, since the entity has no plain attributes.
        List<Object> results = new LinkedList<Object>();
		
		
		return results;
	}


	@Override
    @SuppressWarnings({ "nls", "unused", "incomplete-switch" })
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
    		default:
    	        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }			
	}

	@Override
    @SuppressWarnings({ "nls", "unused", "incomplete-switch" })
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
    		default:
    	        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }			
	}

   	@Override
    @SuppressWarnings({ "nls", "unused", "incomplete-switch" })
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
    		default:
    	        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

       	@SuppressWarnings({ "nls", "unused", "incomplete-switch" })
        public Class<?> modelGetAttributeType(String name) {
            switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }

	
	@Override
	@SuppressWarnings("nls")
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
	    // Dispatches to the verifier's method for this type. A null verifier, or one of another
	    // kind, is only reported in status when status is given, and nothing is checked.
	    if (verifier instanceof AbstractVerifier) {
	        ((AbstractVerifier) verifier).verifyApplicationCompositeElementInPortInterfaceInstanceRef(this, status);
	    } else if (verifier == null) {
	        if (status != null) {
	            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.instancerefs.ApplicationCompositeElementInPortInterfaceInstanceRef"));
	        }
	    } else {
	        if ( status != null ) {
	            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.instancerefs.ApplicationCompositeElementInPortInterfaceInstanceRef"));
	        }
	    }
	}


    // =====================================================
    // ==   Custom attribute definitions                  ==
    // =====================================================
	@Override
	@SuppressWarnings("nls")
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions come from the registry, keyed by the factory's model type
		// and this entity's type name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ApplicationCompositeElementInPortInterfaceInstanceRef");
	}

	@Override
	@SuppressWarnings("nls")
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up one definition by name under the same registry key.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ApplicationCompositeElementInPortInterfaceInstanceRef", attributeName);
	}
	
}
