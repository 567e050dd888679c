/*
 * Persists one instance reference that ties a target service dependency to its root context, its
 * base composition and an unordered set of context component prototypes. The reference is stored
 * as a row in the DIA2 instance-ref table, and the context prototypes as rows in a separate REF2
 * link table. Static loaders run keyed prepared queries, reuse objects from the accessor's entity
 * cache by ID, and build missing ones. Each reference kind is read by one join query that fills
 * that reference on every instance the join returns, and a numbered loaded slot per class in the
 * cache records that the join has run. Setters change the in-memory field at once but write the
 * column only while the entity is persistent, with a per-reference flag recording what the
 * database already holds; dbSave writes the held references after inserting the row. The five
 * diagnostic mappings act as composite parents: linking one moves this entity into the parent's
 * database, and unlinking deletes it.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.instancerefs;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEnableConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.CompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.RootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
 * References the components, the base composition and the service dependency that build the related connection.
 */
public class SwcServiceDependencyInCompositionInstanceRef extends AbstractARObject implements IPersistentEntity, ISwcServiceDependencyInCompositionInstanceRef, IConstants, IModelElementNames
{
	/**
	 * Constructs an instance of this class.
	 */
	public SwcServiceDependencyInCompositionInstanceRef()
	{
	}

	/**
	 * Gives the public interface type, while dbGetType below gives the implementation class, and
	 * that class is the key used for the entity cache lookups and the loaded slots throughout this
	 * class.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ISwcServiceDependencyInCompositionInstanceRef.class;
	}

	/**
	 * Every cache lookup and every isLoaded/setLoaded call here passes this class, so instances of
	 * other types never share these slots.
	 */
	@Override
	public Class<?> dbGetType()
	{
		return SwcServiceDependencyInCompositionInstanceRef.class;
	}

	/**
	 * PreparedStatement key 'SwcServiceDependencyInCompositionInstanceRef_selectClassById':
	 * <p>
	 * SELECT <i>cols</i> FROM "DIA2_SwcServiceDependencyInCompositionInstanceRef" WHERE id = ?
	 */
	public static ISwcServiceDependencyInCompositionInstanceRef dbClassLoadSwcServiceDependencyInCompositionInstanceRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		// This loader builds the statement under its key with createPreparedStatement directly; it
		// does not first look the key up with getPreparedStatement as the select-all loader does.
		DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
		PreparedStatement stmt = dba.createPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_selectClassById",
				dba.createSelectRowById("DIA2_SwcServiceDependencyInCompositionInstanceRef", "ID", null, null));

		// set prepared statement parameters
		try
		{
			// The ID is the only parameter; a failure to bind it is queued as a select failure and
			// the lookup answers null instead of throwing.
			stmt.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

			return null;
		}

		// Passing null attributes makes new instances use the plain constructor, and the null
		// referring list means the last column is never read as a referrer ID.
		LinkedHashSet<ISwcServiceDependencyInCompositionInstanceRef> loadedClasses = dbClassLoadSwcServiceDependencyInCompositionInstanceRef(tresosDB, stmt, null, recurse);

		// The set keeps result order, so the first element is the row that came back first; an
		// empty set, as after a failed or empty query, gives null.
		return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * PreparedStatement key 'SwcServiceDependencyInCompositionInstanceRef_selectIds':
	 * <p>
	 * SELECT obj.id, <i>cols</i> FROM "DIA2_SwcServiceDependencyInCompositionInstanceRef" AS obj
	 */
	public static LinkedHashSet<ISwcServiceDependencyInCompositionInstanceRef> dbClassLoadSwcServiceDependencyInCompositionInstanceRef(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// The select-all statement is fetched by its key and built only on first use, so later
		// calls, including the one-time table loads inside the reference loaders, reuse it.
		DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
		// select all
		PreparedStatement stmt = dba.getPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_selectIds");

		if (stmt == null)
		{
			stmt = dba.createPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_selectIds",
					dba.createSelectIds("DIA2_SwcServiceDependencyInCompositionInstanceRef", "ID", null, null));
		}

		// Delegates with no extra attributes and no referrer list, so the result holds plain
		// instances taken from the cache or newly built.
		return dbClassLoadSwcServiceDependencyInCompositionInstanceRef(tresosDB, stmt, null, recurse);
	}

	/**
	 * load classes using a prepared statement that includes the ids and a given list of additional attributes
	 */
	public static LinkedHashSet<ISwcServiceDependencyInCompositionInstanceRef> dbClassLoadSwcServiceDependencyInCompositionInstanceRef(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse)
	{
		// Same loader without a referrer list; callers that do not need to know which row pointed
		// at which object use this form.
		return dbClassLoadSwcServiceDependencyInCompositionInstanceRef(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * load classes using a prepared statement that includes the ids and a given list of additional attributes
	 */
	public static LinkedHashSet<ISwcServiceDependencyInCompositionInstanceRef> dbClassLoadSwcServiceDependencyInCompositionInstanceRef(TresosDB tresosDB, PreparedStatement stmt,
			List<String> additionalAttributes, boolean recurse, List<Pair<Long, ISwcServiceDependencyInCompositionInstanceRef>> referingIds)
	{
		// A LinkedHashSet keeps result-set order and drops a second copy when the cache hands back
		// the same instance for a repeated ID.
		LinkedHashSet<ISwcServiceDependencyInCompositionInstanceRef> classes = new LinkedHashSet<ISwcServiceDependencyInCompositionInstanceRef>();

		try
		{
			// synchronize accessor that db queries will return the expected
			// results
			DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
			ResultSet result;

			// Statements are stored by key in the accessor and reused across calls, so holding the
			// accessor's lock keeps other callers from binding or running the same statement while
			// this ResultSet is still being read.
			synchronized (dba)
			{
				try
				{
					// execute statement
					result = dba.executeQuery(stmt);
				}
				catch (TresosDBException e)
				{
					// A failed query is reported through the error queue, and the caller gets the
					// empty set rather than an exception.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

					return classes;
				}

				// A null result is treated like a query with no rows.
				if (result == null)
				{
					return classes;
				}

				// the referring ID is in the last column
				int identCol = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					// Each row becomes either the cached instance for its ID or a new one, so
					// objects already in memory keep their identity and unsaved field values.
					ISwcServiceDependencyInCompositionInstanceRef obj = dbClassLoadCreateClassSwcServiceDependencyInCompositionInstanceRef(tresosDB, result, additionalAttributes);

					// Null means reading the row failed and the error was already queued; the row
					// is skipped and the remaining rows are still processed.
					if (obj == null)
					{
						continue;
					}

					// Adding to a set means a row whose ID is already present adds nothing new,
					// but its referrer pair below is still recorded.
					classes.add(obj);
					if (referingIds != null)
					{
						// Pairs the referrer ID with the loaded object; for example a row for
						// object 17 whose last column is 42 adds (42, object 17), which the
						// reference loaders use to attach object 17 to instance 42.
						referingIds.add(new Pair<Long, ISwcServiceDependencyInCompositionInstanceRef>(new Long(result.getLong(identCol)), obj));
					}
				}

				// The result is closed inside the lock, before any recursive loading, so the
				// shared statement is free again when other loaders run.
				result.close();
			}

			// recurse
			if (recurse)
			{
				// Recursion runs outside the lock on the collected instances; dbLoadReferenced
				// calls the nine reference loaders of each one without forcing a reload of slots
				// already marked loaded.
				for (ISwcServiceDependencyInCompositionInstanceRef e : classes)
				{
					((IPersistentEntity) e).dbLoadReferenced();
				}
			}

			return classes;
		}
		catch (SQLException e)
		{
			// Failures while reading metadata or rows are queued, and the caller still receives
			// the instances gathered up to the failing row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * load and create class
	 */
	private static ISwcServiceDependencyInCompositionInstanceRef dbClassLoadCreateClassSwcServiceDependencyInCompositionInstanceRef(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException
	{
		try
		{
			// The first column is read as the ID, so every statement handed to these loaders has
			// to put the ID first.
			long id = result.getLong(1);

			// select object from cache if it is still there
			DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
			// Looking up the cache by implementation class and ID keeps one Java object per
			// database row, so setters on one copy are seen by every holder.
			ISwcServiceDependencyInCompositionInstanceRef obj = (ISwcServiceDependencyInCompositionInstanceRef) dba.getPersistentEntityCache().getEntity(SwcServiceDependencyInCompositionInstanceRef.class,
					id);

			if (obj == null)
			{
				// Without extra attribute names the constructor runs the plain dbLoad; with them
				// the open result set is passed so the extra columns of the current row can be
				// read.
				if (attributes == null)
				{
					obj = new SwcServiceDependencyInCompositionInstanceRef(tresosDB, id);
				}
				else
				{
					// fill additional attributes with data contained in the (enlarged) result set
					obj = new SwcServiceDependencyInCompositionInstanceRef(tresosDB, id, result, attributes);
				}

				// The new object goes into the cache before it is returned, so later rows, joins
				// and loaders asking for the same ID get this same instance.
				dba.getPersistentEntityCache().addEntity((IPersistentEntity) obj);
			}

			return obj;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		// Null is returned only after an SQL error was queued, and the set loader above skips such
		// rows.
		return null;
	}

	/**
	 * Creates an instance for the given database ID and loads it.
	 */
	@Deprecated
	public SwcServiceDependencyInCompositionInstanceRef(TresosDB tresosDB, long id)
	{
		// The database and ID must be set before dbLoad, since dbLoad throws when the ID is
		// negative or the database is null.
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

	@Deprecated
	public SwcServiceDependencyInCompositionInstanceRef(TresosDB tresosDB, long id, ResultSet result, List<String> additionalAttributes)
	{
		// Same order as the other constructor: dbLoad below reads this database and ID.
		m_tresosDB = tresosDB;
		m_dbId = id;

		// put data of the (enlarged) query into the object
		dbLoad(result, additionalAttributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// nothing to do if the database is unchanged
		if (m_tresosDB == tresosDB)
		{
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	/**********************************************************************************************************************************************************************************************************
	 **********************************************************************************************************************************************************************************************************
	 **** Here comes lazy loading code of the table(s) *********************************************************************************************************************************************************
	 **********************************************************************************************************************************************************************************************************
	 *********************************************************************************************************************************************************************************************************/

	/**
	 * lazy load attributes
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Loading without a result set uses the same checks and reset as the enlarged form.
		return dbLoad(null, null);
	}

	/**
	 * lazy load attributes
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// A negative ID marks an entity that was never inserted or was deleted, and such an entity
		// has no row to load.
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null)
		{
			// Without a database there is no accessor to lock on, so loading stops with an error.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();

		synchronized (dba)
		{
			// This type has no columns of its own beyond the ID and the reference columns, which
			// are loaded lazily elsewhere, so the only state reset here is m_customAttributes; the
			// result and attribute arguments are not read.
			m_customAttributes = null;

			// Returns true whenever the two checks above pass.
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Called by the set loader when recursing; each loader is asked with recurse false, so a
		// slot already marked loaded for this class is skipped and the query runs at most once per
		// slot.
		dbLoadRootContext(false);
		dbLoadTargetSwcServiceDependency(false);
		dbLoadContextSwComponentPrototype(false);
		dbLoadBase(false);
		dbLoadDiagnosticEnableConditionPortMapping(false);
		dbLoadDiagnosticEventPortMapping(false);
		dbLoadDiagnosticOperationCyclePortMapping(false);
		dbLoadDiagnosticStorageConditionPortMapping(false);
		dbLoadDiagnosticServiceSwMapping(false);
	}

	/**********************************************************************************************************************************************************************************************************
	 **********************************************************************************************************************************************************************************************************
	 **** Here comes saving code of the table SwcServiceDependencyInCompositionInstanceRef *********************************************************************************************************************
	 **********************************************************************************************************************************************************************************************************
	 *********************************************************************************************************************************************************************************************************/

	/**
	 * save object into DB (all children shall be saved too)
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// only objects that are already persistent are saved here
		if (m_tresosDB != null && m_dbId >= 0)
		{
			// Flags 3 ask for both the row and the references. Because the row already exists,
			// neither the insert branch nor the refs == DB_SAVE_ASSOCIATIONS branch of the three-argument save runs.
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * save object into the given database
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// Asks for both the row and its references, so a new entity is inserted and its held
		// references are written in one transaction.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * save object into database
	 *
	 * @param tresosDB
	 *            target database, or {@code null} for the current one
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// prevent infinite loops
		if (m_dbLoop)
		{
			// m_dbLoop is inherited; while it is set, this save does nothing, which breaks cycles
			// when saves of related entities call back into this one.
			return;
		}

		// verify passed database to our one
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			// A new entity may be given to any database, but one that already has an ID there
			// cannot be saved into a different one.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// some sanity check
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			// At least one bit of DB_SAVE_BOTH must be present; a flags value of zero is rejected.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// if we already exist, only saving the children is done
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			// For example, dbSave(db) on an entity that already has an ID stops here, while
			// dbSave(db, DB_SAVE_ASSOCIATIONS) goes on to rewrite its references.
			return;
		}

		// use given DB or outer DB
		if (tresosDB == null)
		{
			// A null argument means the entity's current database, which may itself be null if the
			// entity was never attached.
			tresosDB = m_tresosDB;
		}
		else
		{
			// Adopting the given database before the parent check makes the check below compare
			// the parent against the target database.
			m_tresosDB = tresosDB;
		}

		// the parent must belong to the same database
		IEntity parent = (IEntity) modelGetParent();

		// Reading the parent loads the five mapping slots, and a parent in a different database
		// stops the save before any transaction starts.
		if (parent != null && parent.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
		// Only the caller that opens the transaction commits or rolls it back, so a save nested
		// inside another save joins the outer transaction.
		boolean hasTransaction = dba.hasTransaction();

		try
		{
			// begin transaction, all other database actions are then done and
			// verified as a single one
			if (!hasTransaction)
			{
				dba.beginTransaction();
			}

			// Saving only associations needs an existing row, since every reference write is keyed
			// by this entity's ID.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				// save our childs
				dbSaveRootContext(DB_SAVE_ASSOCIATIONS);
				dbSaveTargetSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveContextSwComponentPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveBase(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticEnableConditionPortMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticEventPortMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticOperationCyclePortMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticStorageConditionPortMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticServiceSwMapping(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				// save ourself
				PreparedStatement stmt = dba.getPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_insertSingleAttributes");

				try
				{
					if (stmt == null)
					{
						// The insert carries no column values, so the new row only gets its
						// generated ID; references are written afterwards through updates.
						stmt = dba.createPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_insertSingleAttributes",
								dba.createInsertRow("DIA2_SwcServiceDependencyInCompositionInstanceRef", null, new String[0]));
					}

					// do insert and get re-queried ID
					if (dba.executeUpdate(stmt) == 1)
					{
						// Exactly one inserted row is required; queryId then reads the ID the
						// database assigned, and from here on the entity counts as stored.
						m_dbId = dba.queryId();
					}
					else
					{
						// Returning here leaves the transaction open, so the finally block rolls
						// it back when this call was the one that began it.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));

						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					// Same path as a failed insert: the error is queued and the rollback below
					// undoes anything done in this transaction.
					return;
				}

				// do our custom attributes

				dbSaveCustomAttributes();

				// add our self to the entity cache

				dba.getPersistentEntityCache().addEntity(this);

				// additionally save our childs
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					// References set while the entity had no ID were kept only in memory, because
					// the writers skip the database then; they are written now, and a flag already
					// set stops a second write.
					dbSaveRootContext(DB_SAVE_ASSOCIATIONS);
					dbSaveTargetSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
					dbSaveContextSwComponentPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveBase(DB_SAVE_ASSOCIATIONS);
					dbSaveDiagnosticEnableConditionPortMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveDiagnosticEventPortMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveDiagnosticOperationCyclePortMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveDiagnosticStorageConditionPortMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveDiagnosticServiceSwMapping(DB_SAVE_ASSOCIATIONS);
				}
			}

			if (!hasTransaction)
			{
				// Commits only a transaction this call began; an outer transaction is left for its
				// owner.
				dba.commitTransaction();
			}
		}
		finally
		{
			// roll back if the transaction was not committed
			if (!hasTransaction && dba.hasTransaction())
			{
				// Runs after an exception or an early return; a transaction begun here and still
				// open is rolled back, leaving the database as before the call.
				dba.rollbackTransaction();
			}
		}
	}

	/**********************************************************************************************************************************************************************************************************
	 **********************************************************************************************************************************************************************************************************
	 **** Here comes deletion code of this object type *********************************************************************************************************************************************************
	 **********************************************************************************************************************************************************************************************************
	 *********************************************************************************************************************************************************************************************************/

	@Override
	public void dbDelete() throws TresosDBException
	{
		// An entity that was never stored or is already deleted has nothing to remove.
		if (!dbIsPersistent())
		{
			return;
		}

		// remove all references and parents of the object we want to delete
		unsetAllRootContext();
		// References are cleared before the row is deleted so the reference columns and the
		// context link rows no longer point at other rows.
		unsetAllTargetSwcServiceDependency();
		unsetAllContextSwComponentPrototype();
		unsetAllBase();
		// Clearing a set parent mapping reaches dbUnsetDiagnosticEnableConditionPortMapping, which
		// calls dbDelete on this entity; that inner call deletes the row and resets the ID, and
		// the outer call then stops at the check below.
		unsetAllDiagnosticEnableConditionPortMapping();
		unsetAllDiagnosticEventPortMapping();
		unsetAllDiagnosticOperationCyclePortMapping();
		unsetAllDiagnosticStorageConditionPortMapping();
		unsetAllDiagnosticServiceSwMapping();

		// delete our custom attributes

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		// Custom attribute rows are removed before the entity row they belong to.
		dbDeleteCustomAttributes();

		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		// As in dbSave, only a transaction opened here is committed or rolled back here.
		boolean hasTransaction = dba.hasTransaction();

		try
		{
			// begin transaction
			if (!hasTransaction)
			{
				dba.beginTransaction();
			}

			// execute commands
			try
			{
				// The delete statement is stored under its key and built on the first delete of
				// this type.
				PreparedStatement stmt = dba.getPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_removeSingleAttributes");

				if (stmt == null)
				{
					stmt = dba.createPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_removeSingleAttributes",
							dba.deleteRowById("DIA2_SwcServiceDependencyInCompositionInstanceRef", "ID"));
				}

				// set prepared statment parameters
				stmt.setLong(1, m_dbId);

				// remove the row
				dba.executeUpdate(stmt);
			}
			catch (TresosDBException e)
			{
				// An update failure is queued rather than thrown, and the transaction is still
				// committed.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
			{
				dba.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			// A binding failure skips the commit, so the finally block rolls back the transaction
			// when this call began it.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// roll back if the transaction was not committed
			if (!hasTransaction && dba.hasTransaction())
			{
				dba.rollbackTransaction();
			}
		}

		// The cache entry is removed and the ID reset whether or not the row delete succeeded, so
		// a later dbSave takes the insert path and a later dbLoad throws on the negative ID.
		dba.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1L;
	}

	/**
	 * Returns the factory that is associated with the TresosDB
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// The factory comes from a static instance rather than from this entity's database.
		return TresosDBFactory.getInstance();
	}

	/**********************************************************************************************************************************************************************************************************
	 **********************************************************************************************************************************************************************************************************
	 **** Here comes the attribute part of this object type *******************************************************************************************************************************************************
	 **********************************************************************************************************************************************************************************************************
	 *********************************************************************************************************************************************************************************************************/

	private IRootSwCompositionPrototype m_rootContext;

	/**
	 * Sets the root context.
	 */
	@Override
	public void setRootContext(IRootSwCompositionPrototype e) throws TresosDBException
	{
		// The reference is loaded first so that the comparison and the old value come from the
		// database state rather than an unloaded null.
		dbLoadRootContext(false);

		// Setting the current value again does nothing and writes nothing.
		if (m_rootContext == e)
		{
			return;
		}

		// The check runs before any change, so a rejected argument leaves both the field and the
		// column as they were.
		checkSetRootContext(e);
		if (m_rootContext != null)
		{
			// The column is cleared before the new value is written; this also resets the flag, so
			// the write below is not skipped as already done.
			dbUnsetRootContext(m_rootContext);
		}

		m_rootContext = e;
		if (m_rootContext != null)
		{
			// The column is written only when this entity is persistent; otherwise the value waits
			// in the field until dbSave writes it.
			dbSetRootContext(m_rootContext);
		}
	}

	/**
	 * Resets the reference.
	 */
	protected void setRootContext_(IRootSwCompositionPrototype e)
	{
		// Protected form of the setter with the same checks and database writes.
		setRootContext(e);
	}

	/**
	 * Returns the reference.
	 */
	protected RootSwCompositionPrototype getRootContext_()
	{
		// Same loading and dangling check as the public getter before the value is returned.
		dbLoadRootContext(false);

		checkRootContext();

		Object ret = m_rootContext;

		// The cast to the implementation class fails with a ClassCastException if the reference is
		// some other implementation of the interface.
		return (RootSwCompositionPrototype) ret;
	}

	/**
	 * Performs local checks before adding a reference.
	 */
	private void checkSetRootContext(IRootSwCompositionPrototype arg) throws TresosDBException
	{
		// Null always passes, since clearing a reference cannot cross databases.
		if (arg == null)
		{
			return;
		}

		// DB
		if (dbGetTresosDB() != null && arg.dbGetTresosDB() != null && dbGetTresosDB() != arg.dbGetTresosDB())
		{
			// Each side is checked only when it has a database, so an unattached entity on either
			// side passes.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes all references.
	 */
	protected void unsetAllRootContext() throws TresosDBException
	{
		// Clearing the reference goes through the normal setter, so the column is nulled too when
		// it was written.
		setRootContext(null);
	}

	/**
	 * Returns the root context.
	 *
	 * @return the referenced {@link IRootSwCompositionPrototype} or {@code null} if there is no reference
	 */
	@Override
	public IRootSwCompositionPrototype getRootContext() throws TresosDBException
	{
		dbLoadRootContext(false);

		checkRootContext();

		// Once the class slot is loaded this returns the field directly, with no further query.
		return m_rootContext;
	}

	/**
	 * Returns the root context.
	 *
	 * @return the valid referenced {@link IRootSwCompositionPrototype}
	 * @throw TresosDBException if the reference is invalid
	 */
	@Override
	public IRootSwCompositionPrototype getValidRootContext() throws TresosDBException
	{
		// isRootContextValid loads the reference and drops a dangling one, so a reference to a
		// deleted entity also leads to the exception.
		if (isRootContextValid() == false)
		{
			throw newInvalidQueryException("RootContext");
		}

		// The second load in getRootContext finds the slot already marked loaded and runs no
		// query.
		return getRootContext();
	}

	/**
	 * @return {@code true} if the root context is set
	 */
	@Override
	public boolean isRootContextValid() throws TresosDBException
	{
		dbLoadRootContext(false);

		checkRootContext();

		// Valid here means only that a reference is set after the dangling check; nothing about
		// the referenced entity is inspected.
		return m_rootContext != null;
	}

	/**
	 * @return {@code true} if the reference is optional
	 */
	@Override
	public boolean isRootContextOptional()
	{
		// The root context is the one optional reference; the target, the context prototypes and
		// the base answer false.
		return true;
	}

	/**
	 * Checks whether references are dangling.
	 */
	private void checkRootContext() throws TresosDBException
	{
		// A target that is no longer persistent is cleared through the setter, which also nulls
		// the column when this entity is persistent and the flag is set.
		if (dbIsPersistent() && m_rootContext != null && !m_rootContext.dbIsPersistent())
		{
			setRootContext(null);
		}
	}

	/**
	 * Adds a reference to the database.
	 *
	 * @param e
	 *            the element
	 */
	private void dbSetRootContext(IRootSwCompositionPrototype e) throws TresosDBException
	{
		// Writes with DB_SAVE_BOTH; the two-argument form does not read its flags argument.
		dbSetRootContext(e, DB_SAVE_BOTH);
	}

	/**
	 * True while the database column is known to hold the current root context, either after a
	 * write here or after the join loader filled the field from the column.
	 */
	private boolean m_dbIsSetRootContext = false;

	/**
	 * Adds a reference to the database.
	 *
	 * @param e
	 *            the element
	 * @param ref
	 *            save flags
	 */
	private void dbSetRootContext(IRootSwCompositionPrototype e, int ref) throws TresosDBException
	{
		// For a non-persistent entity nothing is written and the flag stays false, so
		// dbSaveRootContext writes the value after insertion.
		if (dbIsPersistent())
		{
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();

			synchronized (dba)
			{
				// ref is not persistent
				if (!e.dbIsPersistent())
				{
					// A persistent entity cannot point at a target without an ID, since the column
					// stores the target's ID.
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcServiceDependencyInCompositionInstanceRef", "rootContext",
							getNearestIdentifiableAsPath(), "IRootSwCompositionPrototype"));
				}

				// set on DB if not already there
				if (!m_dbIsSetRootContext)
				{
					// The target's ID is what the column stores.
					long rightId = e.dbGetId();

					PreparedStatement stmt = dba.getPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbSetRootContext");

					try
					{
						if (stmt == null)
						{
							stmt = dba.createPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbSetRootContext",
									dba.createUpdateRow("DIA2_SwcServiceDependencyInCompositionInstanceRef", "ID", null,
											new String[] { "SwcServiceDependencyInCompositionInstanceRef_RootContext_ID" }));
						}

						// set prepared statment parameters
						stmt.setLong(1, rightId);
						// The update takes the new column value as parameter 1 and this row's ID
						// as parameter 2, as the unset method below shows by binding NULL into
						// parameter 1.
						stmt.setLong(2, m_dbId);

						// execute prepared statement
						dbExecuteUpdate(stmt);

						// mark set
						m_dbIsSetRootContext = true;
					}
					catch (SQLException ex)
					{
						// The flag is set only after a successful update, so after this queued
						// error a later save tries the write again.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
					catch (TresosDBException ex)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Removes a reference from the database.
	 *
	 * @param e
	 *            the element
	 */
	private void dbUnsetRootContext(IRootSwCompositionPrototype e)
	{
		// The column is cleared only when this entity is persistent and the flag says the column
		// was written; otherwise there is nothing stored to remove.
		if (dbIsPersistent() && m_dbIsSetRootContext)
		{
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();

			synchronized (dba)
			{
				// The unset reuses the update statement of the setter under the same key and binds
				// NULL as the new value.
				PreparedStatement stmt = dba.getPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbSetRootContext");

				try
				{
					if (stmt == null)
					{
						stmt = dba.createPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbSetRootContext",
								dba.createUpdateRow("DIA2_SwcServiceDependencyInCompositionInstanceRef", "ID", null,
										new String[] { "SwcServiceDependencyInCompositionInstanceRef_RootContext_ID" }));
					}

					// The NULL is bound with the INTEGER SQL type.
					stmt.setNull(1, Types.INTEGER);
					stmt.setLong(2, m_dbId);

					// execute prepared statement
					dbExecuteUpdate(stmt);
				}
				catch (SQLException ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
				catch (TresosDBException ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
			}
		}

		// flip the flag after removing the reference
		m_dbIsSetRootContext = false;
	}

	/**
	 * <b>internal method</b>
	 * <p>
	 * Updates the reference from the database.
	 */
	protected void dbLoadRootContext(boolean recurse)
	{
		// Non-persistent entities skip loading and keep whatever value the setter gave them.
		if (dbIsPersistent())
		{
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache pec = dba.getPersistentEntityCache();
			synchronized (dba)
			{
				// Slot 0 belongs to the root context; once any instance of this class has run the
				// join, later calls skip it until a recursive load is asked for.
				if (!recurse && pec.isLoaded(dbGetType(), 0))
				{
					return;
				}

				// These attribute columns come back with each root prototype ID, so the loaded
				// root prototypes are built with their category, uuid and shortName filled.
				List<String> attrs = java.util.Arrays.asList(new String[] { "category", "uuid", "shortName" });
				PreparedStatement stmt = dba.getPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbLoadRootContext");

				try
				{
					if (stmt == null)
					{
						// The join reads root prototypes through the RootContext column of this
						// table; the referring instance-ref ID comes back in the last column,
						// where the class loader reads it.
						stmt = dba.createPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbLoadRootContext",
								dba.createSelectIdsFromJoin("SYS2_RootSwCompositionPrototype", "ID", null,
										"DIA2_SwcServiceDependencyInCompositionInstanceRef", "ID",
										"SwcServiceDependencyInCompositionInstanceRef_RootContext_ID", attrs.toArray(new String[attrs.size()])));
					}

					// query SQL
					List<Pair<Long, IRootSwCompositionPrototype>> referencedIds = new ArrayList<Pair<Long, IRootSwCompositionPrototype>>();
					// Fills referencedIds with (referring instance-ref ID, root prototype) pairs
					// for every row of this table whose column points at a root prototype.
					RootSwCompositionPrototype.dbClassLoadRootSwCompositionPrototype(m_tresosDB, stmt, attrs, recurse, referencedIds);

					// create objects
					m_rootContext = null;
					// Guards the fallback below so the whole instance-ref table is loaded at most
					// once per call, however many referrers are missing from the cache.
					boolean isDbClassLoadSwcServiceDependencyInCompositionInstanceRef = false;

					// Each pair is assigned to the instance it came from, which may be this one or
					// any other; for example pairs (10, A) and (11, B) give instance 10 root A and
					// instance 11 root B.
					for (Pair<Long, IRootSwCompositionPrototype> curPair : referencedIds)
					{
						long id = curPair.getFirst();
						ISwcServiceDependencyInCompositionInstanceRef obj = (ISwcServiceDependencyInCompositionInstanceRef) pec.getEntity(dbGetType(), id);

						// load the whole table once if a referring entity is not cached yet
						if (obj == null && !isDbClassLoadSwcServiceDependencyInCompositionInstanceRef)
						{
							// A referrer missing from the cache is brought in by loading every row
							// of this class without recursion, and then looked up again.
							dbClassLoadSwcServiceDependencyInCompositionInstanceRef(m_tresosDB, false);
							isDbClassLoadSwcServiceDependencyInCompositionInstanceRef = true;
							obj = (ISwcServiceDependencyInCompositionInstanceRef) pec.getEntity(dbGetType(), id);
						}

						// The instanceof test also skips a referrer that is still null after the
						// table load, so no exception stops the loop.
						if (obj instanceof SwcServiceDependencyInCompositionInstanceRef)
						{
							((SwcServiceDependencyInCompositionInstanceRef) obj).m_rootContext = (IRootSwCompositionPrototype) curPair.getLast();
							((SwcServiceDependencyInCompositionInstanceRef) obj).m_dbIsSetRootContext = true;
						}
					}

					// set loaded
					pec.setLoaded(dbGetType(), 0);
				}
				catch (TresosDBException e1)
				{
					// On failure the slot is not marked loaded, so the next access runs the join
					// again.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
				}
			}
		}
	}

	/**
	 * <b>internal method</b>
	 * <p>
	 * Saves the reference to the database.
	 */
	protected void dbSaveRootContext(int ref) throws TresosDBException
	{
		// Writes a held reference after insertion; the flag inside dbSetRootContext makes this a
		// no-op when the column is already written.
		if (dbIsPersistent() && m_rootContext != null)
		{
			dbSetRootContext(m_rootContext, ref);
		}
	}

	/**
	 * Required reference, read lazily from a column of this table like the root context;
	 * isTargetSwcServiceDependencyOptional answers false.
	 */
	private ISwcServiceDependency m_targetSwcServiceDependency;

	/**
	 * Sets the target SwcServiceDependency.
	 */
	@Override
	public void setTargetSwcServiceDependency(ISwcServiceDependency e) throws TresosDBException
	{
		// Loads the current value first so the comparison sees the stored target and not an
		// unloaded null.
		dbLoadTargetSwcServiceDependency(false);

		// Re-setting the same target writes nothing.
		if (m_targetSwcServiceDependency == e)
		{
			return;
		}

		// Checked before anything changes, so a target in another database leaves the old value in
		// place.
		checkSetTargetSwcServiceDependency(e);
		if (m_targetSwcServiceDependency != null)
		{
			// The old column value is cleared and its flag reset, so the new write is not skipped.
			dbUnsetTargetSwcServiceDependency(m_targetSwcServiceDependency);
		}

		m_targetSwcServiceDependency = e;
		if (m_targetSwcServiceDependency != null)
		{
			// Written only while this entity is persistent; otherwise dbSave writes it after
			// insertion.
			dbSetTargetSwcServiceDependency(m_targetSwcServiceDependency);
		}
	}

	/**
	 * Resets the reference.
	 */
	protected void setTargetSwcServiceDependency_(ISwcServiceDependency e)
	{
		// Protected form with the same behaviour as the public setter.
		setTargetSwcServiceDependency(e);
	}

	/**
	 * Returns the reference.
	 */
	protected SwcServiceDependency getTargetSwcServiceDependency_()
	{
		// Loads and drops a dangling target before returning it.
		dbLoadTargetSwcServiceDependency(false);

		checkTargetSwcServiceDependency();

		Object ret = m_targetSwcServiceDependency;

		// The cast to the implementation class fails if another implementation of the interface is
		// held.
		return (SwcServiceDependency) ret;
	}

	/**
	 * Performs local checks before adding a reference.
	 */
	private void checkSetTargetSwcServiceDependency(ISwcServiceDependency arg) throws TresosDBException
	{
		// Clearing with null is always accepted.
		if (arg == null)
		{
			return;
		}

		// DB
		if (dbGetTresosDB() != null && arg.dbGetTresosDB() != null && dbGetTresosDB() != arg.dbGetTresosDB())
		{
			// Only entities that both have a database are compared; either side lacking one
			// passes.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes all references.
	 */
	protected void unsetAllTargetSwcServiceDependency() throws TresosDBException
	{
		// Clearing goes through the setter, so the column is nulled when it was written.
		setTargetSwcServiceDependency(null);
	}

	/**
	 * Returns the target SwcServiceDependency.
	 *
	 * @return the referenced {@link ISwcServiceDependency} or {@code null} if there is no reference
	 */
	@Override
	public ISwcServiceDependency getTargetSwcServiceDependency() throws TresosDBException
	{
		dbLoadTargetSwcServiceDependency(false);

		checkTargetSwcServiceDependency();

		// After the slot is loaded, no further query runs here.
		return m_targetSwcServiceDependency;
	}

	/**
	 * Returns the target SwcServiceDependency.
	 *
	 * @return the valid referenced {@link ISwcServiceDependency}
	 * @throw TresosDBException if the reference is invalid
	 */
	@Override
	public ISwcServiceDependency getValidTargetSwcServiceDependency() throws TresosDBException
	{
		if (isTargetSwcServiceDependencyValid() == false)
		{
			// The invalid-query exception is also raised after a dangling target was dropped by
			// the check inside isTargetSwcServiceDependencyValid.
			throw newInvalidQueryException("TargetSwcServiceDependency");
		}

		// The repeated load inside getTargetSwcServiceDependency finds the slot loaded and runs no
		// query.
		return getTargetSwcServiceDependency();
	}

	/**
	 * @return {@code true} if the target SwcServiceDependency is set
	 */
	@Override
	public boolean isTargetSwcServiceDependencyValid() throws TresosDBException
	{
		dbLoadTargetSwcServiceDependency(false);

		checkTargetSwcServiceDependency();

		// True when a target is set after dangling targets are removed.
		return m_targetSwcServiceDependency != null;
	}

	/**
	 * @return {@code true} if the reference is optional
	 */
	@Override
	public boolean isTargetSwcServiceDependencyOptional()
	{
		// The target is required, unlike the root context.
		return false;
	}

	/**
	 * Checks whether references are dangling.
	 */
	private void checkTargetSwcServiceDependency() throws TresosDBException
	{
		// Drops a target that is no longer persistent through the setter, which also clears the
		// column.
		if (dbIsPersistent() && m_targetSwcServiceDependency != null && !m_targetSwcServiceDependency.dbIsPersistent())
		{
			setTargetSwcServiceDependency(null);
		}
	}

	/**
	 * Adds a reference to the database.
	 *
	 * @param e
	 *            the element
	 */
	private void dbSetTargetSwcServiceDependency(ISwcServiceDependency e) throws TresosDBException
	{
		// Writes with DB_SAVE_BOTH; the flags argument is not read by the two-argument form.
		dbSetTargetSwcServiceDependency(e, DB_SAVE_BOTH);
	}

	/**
	 * True while the target column holds the current target, set by a successful write or by the
	 * join loader.
	 */
	private boolean m_dbIsSetTargetSwcServiceDependency = false;

	/**
	 * Adds a reference to the database.
	 *
	 * @param e
	 *            the element
	 * @param ref
	 *            save flags
	 */
	private void dbSetTargetSwcServiceDependency(ISwcServiceDependency e, int ref) throws TresosDBException
	{
		// Without persistence nothing is written, and the flag stays false for the save that comes
		// later.
		if (dbIsPersistent())
		{
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();

			synchronized (dba)
			{
				// ref is not persistent
				if (!e.dbIsPersistent())
				{
					// A persistent entity cannot store a target that has no ID yet.
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcServiceDependencyInCompositionInstanceRef", "targetSwcServiceDependency",
							getNearestIdentifiableAsPath(), "ISwcServiceDependency"));
				}

				// set on DB if not already there
				if (!m_dbIsSetTargetSwcServiceDependency)
				{
					// The target's ID is the value stored in the column.
					long rightId = e.dbGetId();

					PreparedStatement stmt = dba.getPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbSetTargetSwcServiceDependency");

					try
					{
						if (stmt == null)
						{
							stmt = dba.createPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbSetTargetSwcServiceDependency",
									dba.createUpdateRow("DIA2_SwcServiceDependencyInCompositionInstanceRef", "ID", null,
											new String[] { "SwcServiceDependencyInCompositionInstanceRef_TargetSwcServiceDependency_ID" }));
						}

						// set prepared statment parameters
						stmt.setLong(1, rightId);
						// Parameter 1 is the new column value and parameter 2 selects this row,
						// the same order the unset binds with NULL.
						stmt.setLong(2, m_dbId);

						// execute prepared statement
						dbExecuteUpdate(stmt);

						// mark set
						m_dbIsSetTargetSwcServiceDependency = true;
					}
					catch (SQLException ex)
					{
						// The flag stays false on failure so the write is tried again on the next
						// save.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
					catch (TresosDBException ex)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Removes a reference from the database.
	 *
	 * @param e
	 *            the element
	 */
	private void dbUnsetTargetSwcServiceDependency(ISwcServiceDependency e)
	{
		// The column is only cleared when the flag shows it was written.
		if (dbIsPersistent() && m_dbIsSetTargetSwcServiceDependency)
		{
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();

			synchronized (dba)
			{
				// The same update statement as the setter is reused with NULL as the new value.
				PreparedStatement stmt = dba.getPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbSetTargetSwcServiceDependency");

				try
				{
					if (stmt == null)
					{
						stmt = dba.createPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbSetTargetSwcServiceDependency",
								dba.createUpdateRow("DIA2_SwcServiceDependencyInCompositionInstanceRef", "ID", null,
										new String[] { "SwcServiceDependencyInCompositionInstanceRef_TargetSwcServiceDependency_ID" }));
					}

					// The NULL is bound with the INTEGER SQL type, as for the other reference
					// columns.
					stmt.setNull(1, Types.INTEGER);
					stmt.setLong(2, m_dbId);

					// execute prepared statement
					dbExecuteUpdate(stmt);
				}
				catch (SQLException ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
				catch (TresosDBException ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
			}
		}

		// flip the flag after removing the reference
		m_dbIsSetTargetSwcServiceDependency = false;
	}

	/**
	 * <b>internal method</b>
	 * <p>
	 * Updates the reference from the database.
	 */
	protected void dbLoadTargetSwcServiceDependency(boolean recurse)
	{
		// Non-persistent entities keep their in-memory target and run no query.
		if (dbIsPersistent())
		{
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache pec = dba.getPersistentEntityCache();
			synchronized (dba)
			{
				// Slot 1 is the target; after one join every cached instance of this class has its
				// target set.
				if (!recurse && pec.isLoaded(dbGetType(), 1))
				{
					return;
				}

				// diagnosticRelevance is read in addition to the three common columns, so loaded
				// targets are built with it filled.
				List<String> attrs = java.util.Arrays.asList(new String[] { "category", "uuid", "shortName", "diagnosticRelevance" });
				PreparedStatement stmt = dba.getPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbLoadTargetSwcServiceDependency");

				try
				{
					if (stmt == null)
					{
						// The join follows the TargetSwcServiceDependency column of this table
						// into the service dependency table, with the referrer ID as last column.
						stmt = dba.createPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbLoadTargetSwcServiceDependency",
								dba.createSelectIdsFromJoin("SWC2_SwcServiceDependency", "ID", null, "DIA2_SwcServiceDependencyInCompositionInstanceRef",
										"ID", "SwcServiceDependencyInCompositionInstanceRef_TargetSwcServiceDependency_ID", attrs.toArray(new String[attrs.size()])));
					}

					// query SQL
					List<Pair<Long, ISwcServiceDependency>> referencedIds = new ArrayList<Pair<Long, ISwcServiceDependency>>();
					// The loader returns (referring instance-ref ID, target) pairs in
					// referencedIds.
					SwcServiceDependency.dbClassLoadSwcServiceDependency(m_tresosDB, stmt, attrs, recurse, referencedIds);

					// create objects
					m_targetSwcServiceDependency = null;
					// Limits the fallback table load to one run per call.
					boolean isDbClassLoadSwcServiceDependencyInCompositionInstanceRef = false;

					// Every pair sets the target on its own referrer, not only on this instance.
					for (Pair<Long, ISwcServiceDependency> curPair : referencedIds)
					{
						long id = curPair.getFirst();
						ISwcServiceDependencyInCompositionInstanceRef obj = (ISwcServiceDependencyInCompositionInstanceRef) pec.getEntity(dbGetType(), id);

						// load the whole table once if a referring entity is not cached yet
						if (obj == null && !isDbClassLoadSwcServiceDependencyInCompositionInstanceRef)
						{
							// A referrer not yet cached is created by loading the whole table once
							// without recursion.
							dbClassLoadSwcServiceDependencyInCompositionInstanceRef(m_tresosDB, false);
							isDbClassLoadSwcServiceDependencyInCompositionInstanceRef = true;
							obj = (ISwcServiceDependencyInCompositionInstanceRef) pec.getEntity(dbGetType(), id);
						}

						// Referrers that still cannot be found are skipped by this type test.
						if (obj instanceof SwcServiceDependencyInCompositionInstanceRef)
						{
							((SwcServiceDependencyInCompositionInstanceRef) obj).m_targetSwcServiceDependency = (ISwcServiceDependency) curPair.getLast();
							((SwcServiceDependencyInCompositionInstanceRef) obj).m_dbIsSetTargetSwcServiceDependency = true;
						}
					}

					// set loaded
					pec.setLoaded(dbGetType(), 1);
				}
				catch (TresosDBException e1)
				{
					// A failed join leaves slot 1 unmarked so it runs again on the next access.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
				}
			}
		}
	}

	/**
	 * <b>internal method</b>
	 * <p>
	 * Saves the reference to the database.
	 */
	protected void dbSaveTargetSwcServiceDependency(int ref) throws TresosDBException
	{
		// Saves a held target; the flag check inside the writer skips targets already written.
		if (dbIsPersistent() && m_targetSwcServiceDependency != null)
		{
			dbSetTargetSwcServiceDependency(m_targetSwcServiceDependency, ref);
		}
	}

	/**
	 * Unordered multi-valued reference kept as a LinkedHashSet in insertion order; it is null
	 * until first loaded, and the loader always leaves a set in place.
	 */
	private LinkedHashSet<ISwComponentPrototype> m_contextSwComponentPrototypes;

	/**
	 * Adds a context SwComponentPrototype.
	 */
	@Override
	public void addContextSwComponentPrototype(ISwComponentPrototype e) throws TresosDBException
	{
		// Unlike the single references, null is rejected for this multi-valued reference.
		Assert.assertNotNull("contextSwComponentPrototype", e);

		// Loading first guarantees the set exists and holds the stored links before the duplicate
		// test.
		dbLoadContextSwComponentPrototype(false);

		// Adding an element already present is a no-op, so no second link row is inserted.
		if (m_contextSwComponentPrototypes.contains(e))
		{
			return;
		}

		checkAddContextSwComponentPrototype(e);
		// The set is changed first; the link row below is written only when both sides are
		// persistent.
		m_contextSwComponentPrototypes.add(e);
		// For a non-persistent owner, the element stays in the set and
		// dbSaveContextSwComponentPrototype inserts its link after the row exists.
		dbSetContextSwComponentPrototype(e);
	}

	/**
	 * Replaces all references with the given set.
	 */
	protected void setContextSwComponentPrototypes_(Set<ISwComponentPrototype> set)
	{
		// remove the old references
		Set<? extends ISwComponentPrototype> olds = getContextSwComponentPrototypes();

		if (olds != null)
		{
			// The view returned by the getter is backed by the live set, so it is copied before
			// removing, which would otherwise throw a ConcurrentModificationException.
			for (ISwComponentPrototype e : new ArrayList<ISwComponentPrototype>(olds))
			{
				removeContextSwComponentPrototype(e);
			}
		}

		// add new set
		if (set != null)
		{
			// Elements are added one by one through the public adder, so a null element fails its
			// Assert and duplicates are dropped.
			for (ISwComponentPrototype e : set)
			{
				addContextSwComponentPrototype(e);
			}
		}
	}

	/**
	 * Returns the lazy loaded container.
	 */
	protected LinkedHashSet<SwComponentPrototype> getContextSwComponentPrototypes_()
	{
		dbLoadContextSwComponentPrototype(false);

		checkContextSwComponentPrototype();

		Object ret = m_contextSwComponentPrototypes;

		// The unchecked cast only changes the static element type; the set itself is returned, not
		// a copy.
		return (LinkedHashSet<SwComponentPrototype>) ret;
	}

	/**
	 * Performs local checks before adding a reference.
	 */
	private void checkAddContextSwComponentPrototype(ISwComponentPrototype arg) throws TresosDBException
	{
		// DB
		if (dbGetTresosDB() != null && arg.dbGetTresosDB() != null && dbGetTresosDB() != arg.dbGetTresosDB())
		{
			// Only elements that both have a database are compared, as for the single references.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes a context SwComponentPrototype.
	 */
	@Override
	public void removeContextSwComponentPrototype(ISwComponentPrototype e) throws TresosDBException
	{
		// Null is rejected just like in the adder.
		Assert.assertNotNull("contextSwComponentPrototype", e);

		dbLoadContextSwComponentPrototype(false);

		// Removing an element not in the set does nothing.
		if (!m_contextSwComponentPrototypes.contains(e))
		{
			return;
		}

		m_contextSwComponentPrototypes.remove(e);
		// The link row is deleted only when both sides are persistent and the row was recorded as
		// written.
		dbUnsetContextSwComponentPrototype(e);
	}

	/**
	 * Removes all references.
	 */
	protected void unsetAllContextSwComponentPrototype() throws TresosDBException
	{
		// Keeps the old set so the recorded-link set can be cleaned up after the delete.
		Set<? extends ISwComponentPrototype> old = m_contextSwComponentPrototypes;

		// With the field null and slot 2 already loaded, the next loader call puts a fresh empty
		// set here instead of reading the links again.
		m_contextSwComponentPrototypes = null;

		// sync with db, that is, remove references
		dbUnsetContextSwComponentPrototype(old);
	}

	/**
	 * Returns the context SwComponentPrototypes.
	 *
	 * @return an unmodifiable set of references
	 */
	@Override
	public Set<? extends ISwComponentPrototype> getContextSwComponentPrototypes() throws TresosDBException
	{
		dbLoadContextSwComponentPrototype(false);

		checkContextSwComponentPrototype();

		// The caller gets a read-only view of the live set, so later adds and removes show through
		// it.
		return Collections.unmodifiableSet(m_contextSwComponentPrototypes);
	}

	/**
	 * Checks whether references are dangling.
	 */
	private void checkContextSwComponentPrototype() throws TresosDBException
	{
		// Dangling elements are collected first and removed afterwards, since removing while
		// iterating the same set would throw.
		if (dbIsPersistent())
		{
			Set<ISwComponentPrototype> dangling = null;

			for (ISwComponentPrototype curSwComponentPrototype : m_contextSwComponentPrototypes)
			{
				if (!curSwComponentPrototype.dbIsPersistent())
				{
					if (dangling == null)
					{
						dangling = new HashSet<ISwComponentPrototype>();
					}

					dangling.add(curSwComponentPrototype);
				}
			}

			// we removed a reference, thus sync db
			if (dangling != null)
			{
				// The in-memory set loses the dangling elements before the database is cleaned up.
				m_contextSwComponentPrototypes.removeAll(dangling);

				// The stored links are then removed by the dangling-link delete.
				dbUnsetContextSwComponentPrototypes_Dangling(dangling);
			}
		}
	}

	/**
	 * @return {@code true} if the reference is optional
	 */
	@Override
	public boolean isContextSwComponentPrototypeOptional()
	{
		// The context prototypes are required, like the target and the base.
		return false;
	}

	/**
	 * Adds a reference to the database.
	 *
	 * @param e
	 *            the element
	 */
	private void dbSetContextSwComponentPrototype(ISwComponentPrototype e) throws TresosDBException
	{
		// Passes DB_SAVE_BOTH; the two-argument form does not read its flags argument.
		dbSetContextSwComponentPrototype(e, DB_SAVE_BOTH);
	}

	/**
	 * Elements whose link row is known to exist, filled by successful inserts and by the join
	 * loader; the initial capacity is 4.
	 */
	private HashSet<ISwComponentPrototype> m_dbIsSetContextSwComponentPrototypes = new HashSet<ISwComponentPrototype>(4);

	/**
	 * Adds a reference to the database.
	 *
	 * @param e
	 *            the element
	 * @param ref
	 *            save flags
	 */
	private void dbSetContextSwComponentPrototype(ISwComponentPrototype e, int ref) throws TresosDBException
	{
		// For a non-persistent owner no link row is written, and the element waits in the set for
		// the save after insertion.
		if (dbIsPersistent())
		{
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();

			synchronized (dba)
			{
				// ref is not persistent
				if (!e.dbIsPersistent())
				{
					// A persistent owner cannot link an element that has no ID yet.
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcServiceDependencyInCompositionInstanceRef",
							"contextSwComponentPrototype", getNearestIdentifiableAsPath(), "ISwComponentPrototype"));
				}

				// set on DB if not already there
				if (!m_dbIsSetContextSwComponentPrototypes.contains(e))
				{
					// The element's ID goes into the second column of the link row.
					long rightId = e.dbGetId();

					PreparedStatement stmt = dba.getPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbSetContextSwComponentPrototype");

					try
					{
						if (stmt == null)
						{
							stmt = dba.createPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbSetContextSwComponentPrototype",
									dba.createInsertRow("REF2_SwcServiceDependencyInCompositionInstanceRef_contextSwComponentPrototype", null,
											new String[] { "ID", "SwcServiceDependencyInCompositionInstanceRef_ContextSwComponentPrototype_ID" }));
						}

						// set prepared statment parameters
						stmt.setLong(1, m_dbId);
						// The insert takes the owner ID as parameter 1 and the element ID as
						// parameter 2, matching the column order given to the builder.
						stmt.setLong(2, rightId);

						// execute prepared statement
						dbExecuteUpdate(stmt);

						// mark set
						m_dbIsSetContextSwComponentPrototypes.add(e);
					}
					catch (SQLException ex)
					{
						// The element is not recorded as linked on failure, so the next save tries
						// the insert again.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
					catch (TresosDBException ex)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Removes a reference from the database.
	 *
	 * @param e
	 *            element that shall be unlinked
	 */
	private void dbUnsetContextSwComponentPrototype(ISwComponentPrototype e)
	{
		// Both sides need an ID to address the link row.
		if (dbIsPersistent() && e.dbIsPersistent())
		{
			// only if the reference is set in the database
			if (m_dbIsSetContextSwComponentPrototypes.contains(e))
			{
				DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();

				synchronized (dba)
				{
					PreparedStatement stmt = dba.getPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbUnSetContextSwComponentPrototype");

					try
					{
						if (stmt == null)
						{
							stmt = dba.createPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbUnSetContextSwComponentPrototype",
									dba.deleteRowById2("REF2_SwcServiceDependencyInCompositionInstanceRef_contextSwComponentPrototype",
											"ID", "SwcServiceDependencyInCompositionInstanceRef_ContextSwComponentPrototype_ID"));
						}

						// set prepared statment parameters
						stmt.setLong(1, m_dbId);
						// Deletes the single link row addressed by both IDs, leaving this owner's
						// other links in place.
						stmt.setLong(2, e.dbGetId());

						// execute prepared statement
						dbExecuteUpdate(stmt);
					}
					catch (SQLException ex)
					{
						// The element is still forgotten below even when the delete fails.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
					catch (TresosDBException ex)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
				}
			}
		}

		// flip the flag after removing the reference
		m_dbIsSetContextSwComponentPrototypes.remove(e);
	}

	/**
	 * Deletes all dangling references.
	 */
	private void dbUnsetContextSwComponentPrototypes_Dangling(Set<ISwComponentPrototype> e)
	{
		// The statement is bound to this entity's ID only, so the dangling elements' own IDs are
		// not needed for the delete.
		if (dbIsPersistent())
		{
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();

			synchronized (dba)
			{
				// The dangling-link delete has its own statement key, separate from the
				// single-link and all-link deletes.
				PreparedStatement stmt = dba.getPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbUnSetContextSwComponentPrototypes_Dangling");

				try
				{
					if (stmt == null)
					{
						stmt = dba.createPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbUnSetContextSwComponentPrototypes_Dangling",
								dba.deleteRowByExclusionSelect("REF2_SwcServiceDependencyInCompositionInstanceRef_contextSwComponentPrototype", "ID",
										"SwcServiceDependencyInCompositionInstanceRef_ContextSwComponentPrototype_ID", "SWC2_SwComponentPrototype", "ID"));
					}

					// set prepared statment parameters
					stmt.setLong(1, m_dbId);

					// execute prepared statement
					dbExecuteUpdate(stmt);
				}
				catch (SQLException ex)
				{
					// Errors are queued, and the dangling elements are still forgotten afterwards.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
				catch (TresosDBException ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
			}
		}

		// forget the removed references
		m_dbIsSetContextSwComponentPrototypes.removeAll(e);
	}

	/**
	 * Deletes all references from the database.
	 */
	private void dbUnsetContextSwComponentPrototype(Set<? extends ISwComponentPrototype> oldSet)
	{
		// Removes every link row of this owner with one delete keyed by the owner ID.
		if (dbIsPersistent())
		{
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();

			synchronized (dba)
			{
				PreparedStatement stmt = dba.getPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbUnSetAllContextSwComponentPrototype");

				try
				{
					if (stmt == null)
					{
						stmt = dba.createPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbUnSetAllContextSwComponentPrototype",
								dba.deleteRowById("REF2_SwcServiceDependencyInCompositionInstanceRef_contextSwComponentPrototype", "ID"));
					}

					// The owner ID is the only parameter.
					stmt.setLong(1, m_dbId);

					// execute prepared statement
					dbExecuteUpdate(stmt);
				}
				catch (SQLException ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
				catch (TresosDBException ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
			}
		}

		// forget the removed references
		if (oldSet != null)
		{
			// Elements of the old set are forgotten one by one; a null old set, as when nothing
			// was ever loaded, skips this.
			for (ISwComponentPrototype e : oldSet)
			{
				m_dbIsSetContextSwComponentPrototypes.remove(e);
			}
		}
	}

	/**
	 * <b>internal method</b>
	 * <p>
	 * Updates the reference from the database.
	 */
	protected void dbLoadContextSwComponentPrototype(boolean recurse)
	{
		// Non-persistent entities skip the query and only get an empty set at the end if they have
		// none.
		if (dbIsPersistent())
		{
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache pec = dba.getPersistentEntityCache();
			synchronized (dba)
			{
				// Slot 2 is this reference; when it is already loaded, a recursive call discards
				// this instance's set and reloads, otherwise the existing set is kept.
				if (pec.isLoaded(dbGetType(), 2))
				{
					if (recurse)
					{
						// if we recurse then we reload from db
						m_contextSwComponentPrototypes = null;
					}
					else
					{
						// An instance that had no links when the join ran has no set yet and gets
						// an empty one here.
						if (m_contextSwComponentPrototypes == null)
						{
							m_contextSwComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
						}

						return;
					}
				}

				// The three attribute columns come back with each prototype ID so loaded
				// prototypes are built with them filled.
				List<String> attrs = java.util.Arrays.asList(new String[] { "category", "uuid", "shortName" });
				PreparedStatement stmt = dba.getPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbLoadContextSwComponentPrototype");

				try
				{
					if (stmt == null)
					{
						// The join goes through the REF2 link table, whose ID column names the
						// owning instance ref and whose second column names the prototype.
						stmt = dba.createPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbLoadContextSwComponentPrototype",
								dba.createSelectIdsFromJoin("SWC2_SwComponentPrototype", "ID", null,
										"REF2_SwcServiceDependencyInCompositionInstanceRef_contextSwComponentPrototype", "ID",
										"SwcServiceDependencyInCompositionInstanceRef_ContextSwComponentPrototype_ID", attrs.toArray(new String[attrs.size()])));
					}

					// query SQL
					List<Pair<Long, ISwComponentPrototype>> referencedIds = new ArrayList<Pair<Long, ISwComponentPrototype>>();
					// The loader fills referencedIds with (owner ID, prototype) pairs, one per
					// link row.
					SwComponentPrototype.dbClassLoadSwComponentPrototype(m_tresosDB, stmt, attrs, recurse, referencedIds);

					// create objects
					boolean isDbClassLoadSwcServiceDependencyInCompositionInstanceRef = false;

					// Several pairs can target the same owner; for example (10, P), (10, Q), (11,
					// P) leave owner 10 with {P, Q} and owner 11 with {P}.
					for (Pair<Long, ISwComponentPrototype> curPair : referencedIds)
					{
						long id = curPair.getFirst();
						ISwcServiceDependencyInCompositionInstanceRef obj = (ISwcServiceDependencyInCompositionInstanceRef) pec.getEntity(dbGetType(), id);

						// load the whole table once if a referring entity is not cached yet
						if (obj == null && !isDbClassLoadSwcServiceDependencyInCompositionInstanceRef)
						{
							// Owners missing from the cache are brought in by one load of the
							// whole table without recursion.
							dbClassLoadSwcServiceDependencyInCompositionInstanceRef(m_tresosDB, false);
							isDbClassLoadSwcServiceDependencyInCompositionInstanceRef = true;
							obj = (ISwcServiceDependencyInCompositionInstanceRef) pec.getEntity(dbGetType(), id);
						}

						// Owners still not found are skipped; found ones get their set created on
						// demand.
						if (obj != null)
						{
							if (((SwcServiceDependencyInCompositionInstanceRef) obj).m_contextSwComponentPrototypes == null)
							{
								((SwcServiceDependencyInCompositionInstanceRef) obj).m_contextSwComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
							}

							// add reference
							((SwcServiceDependencyInCompositionInstanceRef) obj).m_contextSwComponentPrototypes.add(curPair.getLast());

							// remember in lazy loading set
							((SwcServiceDependencyInCompositionInstanceRef) obj).m_dbIsSetContextSwComponentPrototypes.add(curPair.getLast());
						}
					}

					// set loaded
					pec.setLoaded(dbGetType(), 2);
				}
				catch (TresosDBException e1)
				{
					// A failed join leaves slot 2 unmarked, so the next access queries again.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
				}
			}
		}

		// make sure the set exists
		if (m_contextSwComponentPrototypes == null)
		{
			// Guarantees callers a non-null set even when the entity is not persistent or the join
			// failed.
			m_contextSwComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
		}
	}

	/**
	 * <b>internal method</b>
	 * <p>
	 * Saves the references to the database.
	 */
	protected void dbSaveContextSwComponentPrototype(int ref) throws TresosDBException
	{
		// Runs after insertion to write every element that was added while the owner had no ID.
		if (dbIsPersistent())
		{
			// set all elements
			if (m_contextSwComponentPrototypes != null)
			{
				for (ISwComponentPrototype o : m_contextSwComponentPrototypes)
				{
					// Elements already recorded as linked are skipped inside the writer, so no
					// duplicate link rows are inserted.
					dbSetContextSwComponentPrototype(o, ref);
				}
			}
			else
			{
				// An owner with no set gets an empty one, so later adds do not fail on null.
				m_contextSwComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
			}
		}
	}

	/**
	 * Required single reference to the base composition, stored in a column of this table and
	 * loaded through slot 3.
	 */
	private ICompositionSwComponentType m_base;

	/**
	 * Sets the base composition.
	 */
	@Override
	public void setBase(ICompositionSwComponentType e) throws TresosDBException
	{
		// Loading first makes the comparison and the old value reflect the stored column.
		dbLoadBase(false);

		// Setting the same base again writes nothing.
		if (m_base == e)
		{
			return;
		}

		// A base in another database is rejected before anything changes.
		checkSetBase(e);
		if (m_base != null)
		{
			// Clearing the old column value also resets the flag, so the new value is written
			// below.
			dbUnsetBase(m_base);
		}

		m_base = e;
		if (m_base != null)
		{
			// Written at once for a persistent entity, otherwise kept for dbSave.
			dbSetBase(m_base);
		}
	}

	/**
	 * Resets the reference.
	 */
	protected void setBase_(ICompositionSwComponentType e)
	{
		// Protected form with the same checks and writes as the public setter.
		setBase(e);
	}

	/**
	 * Returns the reference.
	 */
	protected CompositionSwComponentType getBase_()
	{
		// Loads and drops a dangling base before returning it.
		dbLoadBase(false);

		checkBase();

		Object ret = m_base;

		// The cast fails if the base is another implementation of the interface.
		return (CompositionSwComponentType) ret;
	}

	/**
	 * Performs local checks before adding a reference.
	 */
	private void checkSetBase(ICompositionSwComponentType arg) throws TresosDBException
	{
		// Null always passes the check.
		if (arg == null)
		{
			return;
		}

		// DB
		if (dbGetTresosDB() != null && arg.dbGetTresosDB() != null && dbGetTresosDB() != arg.dbGetTresosDB())
		{
			// Only entities that both have a database are compared.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes all references.
	 */
	protected void unsetAllBase() throws TresosDBException
	{
		// Goes through the setter, so a written column is nulled as well.
		setBase(null);
	}

	/**
	 * Returns the base composition.
	 *
	 * @return the referenced {@link ICompositionSwComponentType} or {@code null} if there is no reference
	 */
	@Override
	public ICompositionSwComponentType getBase() throws TresosDBException
	{
		dbLoadBase(false);

		checkBase();

		// Once slot 3 is loaded, this returns the field with no query.
		return m_base;
	}

	/**
	 * Returns the base composition.
	 *
	 * @return the valid referenced {@link ICompositionSwComponentType}
	 * @throw TresosDBException if the reference is invalid
	 */
	@Override
	public ICompositionSwComponentType getValidBase() throws TresosDBException
	{
		if (isBaseValid() == false)
		{
			// The exception also follows when a dangling base was dropped by the check.
			throw newInvalidQueryException("Base");
		}

		// The second load finds slot 3 loaded and runs no query.
		return getBase();
	}

	/**
	 * @return {@code true} if the base composition is set
	 */
	@Override
	public boolean isBaseValid() throws TresosDBException
	{
		dbLoadBase(false);

		checkBase();

		// True when a base is set after dangling bases are removed.
		return m_base != null;
	}

	/**
	 * @return {@code true} if the reference is optional
	 */
	@Override
	public boolean isBaseOptional()
	{
		// The base is required.
		return false;
	}

	/**
	 * Checks whether references are dangling.
	 */
	private void checkBase() throws TresosDBException
	{
		if (dbIsPersistent() && m_base != null && !m_base.dbIsPersistent())
		{
			// A base that is no longer persistent is cleared through the setter.
			setBase(null);
		}
	}

	/**
	 * Adds a reference to the database.
	 *
	 * @param e
	 *            the element
	 */
	private void dbSetBase(ICompositionSwComponentType e) throws TresosDBException
	{
		// Writes with DB_SAVE_BOTH, which the two-argument form does not read.
		dbSetBase(e, DB_SAVE_BOTH);
	}

	/**
	 * True while the base column holds the current base.
	 */
	private boolean m_dbIsSetBase = false;

	/**
	 * Adds a reference to the database.
	 *
	 * @param e
	 *            the element
	 * @param ref
	 *            save flags
	 */
	private void dbSetBase(ICompositionSwComponentType e, int ref) throws TresosDBException
	{
		// Nothing is written while this entity has no ID.
		if (dbIsPersistent())
		{
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();

			synchronized (dba)
			{
				// ref is not persistent
				if (!e.dbIsPersistent())
				{
					// A persistent entity cannot store a base that has no ID yet.
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcServiceDependencyInCompositionInstanceRef", "base",
							getNearestIdentifiableAsPath(), "ICompositionSwComponentType"));
				}

				// set on DB if not already there
				if (!m_dbIsSetBase)
				{
					// The base's ID is the value stored in the column.
					long rightId = e.dbGetId();

					PreparedStatement stmt = dba.getPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbSetBase");

					try
					{
						if (stmt == null)
						{
							stmt = dba.createPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbSetBase",
									dba.createUpdateRow("DIA2_SwcServiceDependencyInCompositionInstanceRef", "ID", null,
											new String[] { "SwcServiceDependencyInCompositionInstanceRef_Base_ID" }));
						}

						// set prepared statment parameters
						stmt.setLong(1, rightId);
						// The new value is parameter 1 and this row's ID parameter 2.
						stmt.setLong(2, m_dbId);

						// execute prepared statement
						dbExecuteUpdate(stmt);

						// mark set
						m_dbIsSetBase = true;
					}
					catch (SQLException ex)
					{
						// The flag stays false after a failure, so a later save retries.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
					catch (TresosDBException ex)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Removes a reference from the database.
	 *
	 * @param e
	 *            the element
	 */
	private void dbUnsetBase(ICompositionSwComponentType e)
	{
		// The column is only cleared when it is recorded as written.
		if (dbIsPersistent() && m_dbIsSetBase)
		{
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();

			synchronized (dba)
			{
				// Reuses the setter's update statement with NULL as the value.
				PreparedStatement stmt = dba.getPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbSetBase");

				try
				{
					if (stmt == null)
					{
						stmt = dba.createPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbSetBase",
								dba.createUpdateRow("DIA2_SwcServiceDependencyInCompositionInstanceRef", "ID", null,
										new String[] { "SwcServiceDependencyInCompositionInstanceRef_Base_ID" }));
					}

					// The NULL is bound with the INTEGER SQL type.
					stmt.setNull(1, Types.INTEGER);
					stmt.setLong(2, m_dbId);

					// execute prepared statement
					dbExecuteUpdate(stmt);
				}
				catch (SQLException ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
				catch (TresosDBException ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
			}
		}

		// flip the flag after removing the reference
		m_dbIsSetBase = false;
	}

	/**
	 * <b>internal method</b>
	 * <p>
	 * Updates the reference from the database.
	 */
	protected void dbLoadBase(boolean recurse)
	{
		// Non-persistent entities keep their in-memory base and run no query.
		if (dbIsPersistent())
		{
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache pec = dba.getPersistentEntityCache();
			synchronized (dba)
			{
				// Slot 3 is the base; one join fills the base of every instance it returns.
				if (!recurse && pec.isLoaded(dbGetType(), 3))
				{
					return;
				}

				// The three attribute columns are read with each composition ID.
				List<String> attrs = java.util.Arrays.asList(new String[] { "category", "uuid", "shortName" });
				PreparedStatement stmt = dba.getPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbLoadBase");

				try
				{
					if (stmt == null)
					{
						// Unlike the root context join, this one names a type column,
						// SwComponentType_Type, of the component type table.
						stmt = dba.createPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbLoadBase",
								dba.createSelectIdsFromJoin("SWC2_SwComponentType", "ID", "SwComponentType_Type",
										"DIA2_SwcServiceDependencyInCompositionInstanceRef", "ID",
										"SwcServiceDependencyInCompositionInstanceRef_Base_ID", attrs.toArray(new String[attrs.size()])));
					}

					// query SQL
					List<Pair<Long, ICompositionSwComponentType>> referencedIds = new ArrayList<Pair<Long, ICompositionSwComponentType>>();
					// The composition loader returns (referring instance-ref ID, base) pairs.
					CompositionSwComponentType.dbClassLoadCompositionSwComponentType(m_tresosDB, stmt, attrs, recurse, referencedIds);

					// create objects
					m_base = null;
					// Limits the fallback table load to once per call.
					boolean isDbClassLoadSwcServiceDependencyInCompositionInstanceRef = false;

					// Each pair sets the base on its own referrer.
					for (Pair<Long, ICompositionSwComponentType> curPair : referencedIds)
					{
						long id = curPair.getFirst();
						ISwcServiceDependencyInCompositionInstanceRef obj = (ISwcServiceDependencyInCompositionInstanceRef) pec.getEntity(dbGetType(), id);

						// load the whole table once if a referring entity is not cached yet
						if (obj == null && !isDbClassLoadSwcServiceDependencyInCompositionInstanceRef)
						{
							// Missing referrers are created by one load of the whole table.
							dbClassLoadSwcServiceDependencyInCompositionInstanceRef(m_tresosDB, false);
							isDbClassLoadSwcServiceDependencyInCompositionInstanceRef = true;
							obj = (ISwcServiceDependencyInCompositionInstanceRef) pec.getEntity(dbGetType(), id);
						}

						// Referrers still not found are skipped by the type test.
						if (obj instanceof SwcServiceDependencyInCompositionInstanceRef)
						{
							((SwcServiceDependencyInCompositionInstanceRef) obj).m_base = (ICompositionSwComponentType) curPair.getLast();
							((SwcServiceDependencyInCompositionInstanceRef) obj).m_dbIsSetBase = true;
						}
					}

					// set loaded
					pec.setLoaded(dbGetType(), 3);
				}
				catch (TresosDBException e1)
				{
					// The slot stays unmarked on failure, so the join runs again next time.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
				}
			}
		}
	}

	/**
	 * <b>internal method</b>
	 * <p>
	 * Saves the reference to the database.
	 */
	protected void dbSaveBase(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_base != null)
		{
			// The writer's flag check skips a base whose column is already written.
			dbSetBase(m_base, ref);
		}
	}

	/**
	 * Composite parent of this entity; none of the five mapping fields has a database flag, and
	 * giving up a parent deletes this entity.
	 */
	private IDiagnosticEnableConditionPortMapping m_diagnosticEnableConditionPortMapping;

	/**
	 * Creates a parent-child relation with aggregation kind composite. If a previous parent existed, it will be removed.
	 */
	@Override
	public void setDiagnosticEnableConditionPortMapping(IDiagnosticEnableConditionPortMapping e) throws TresosDBException
	{
		// Loads the stored parent so the comparison sees the current value.
		dbLoadDiagnosticEnableConditionPortMapping(false);

		// Re-linking to the current parent is a no-op.
		if (m_diagnosticEnableConditionPortMapping == e)
		{
			return;
		}

		// Unlike nonRecursiveSetDiagnosticEnableConditionPortMapping, this path rejects a parent
		// for a stored entity that has none and a parent in another database.
		checkSetDiagnosticEnableConditionPortMapping(e);

		// After the checks, the actual relinking is shared with the unchecked form.
		nonRecursiveSetDiagnosticEnableConditionPortMapping(e);
	}

	/**
	 * Creates a parent-child relation with aggregation kind composite. If a previous parent existed, it will be removed. Unlike
	 * {@link #setDiagnosticEnableConditionPortMapping(IDiagnosticEnableConditionPortMapping)} no checks are done.
	 */
	public void nonRecursiveSetDiagnosticEnableConditionPortMapping(IDiagnosticEnableConditionPortMapping e) throws TresosDBException
	{
		// Loads the stored parent so the old value used below is correct.
		dbLoadDiagnosticEnableConditionPortMapping(false);

		// The early return makes a repeated call for the same pair a no-op.
		if (m_diagnosticEnableConditionPortMapping == e)
		{
			return;
		}

		// The old parent is kept so it can be detached and, when clearing, passed to the unset
		// method.
		IDiagnosticEnableConditionPortMapping old = m_diagnosticEnableConditionPortMapping;

		/*
		 * unset old parent
		 */
		if (old instanceof DiagnosticEnableConditionPortMapping)
		{
			((DiagnosticEnableConditionPortMapping) old).nonRecursiveSetSwcServiceDependency(null);
		}

		// Clearing the parent deletes this entity: dbUnsetDiagnosticEnableConditionPortMapping
		// calls dbDelete, and the database reference is then dropped.
		if (e == null)
		{
			m_diagnosticEnableConditionPortMapping = null;
			dbUnsetDiagnosticEnableConditionPortMapping(old);

			dbSetTresosDB(null);
		}

		/*
		 * set new parent
		 */
		m_diagnosticEnableConditionPortMapping = e;

		// For example, linking this entity to a mapping that already holds another instance ref:
		// that other one is unlinked below, which deletes it, and the mapping is then pointed at
		// this entity.
		if (m_diagnosticEnableConditionPortMapping != null)
		{
			/*
			 * unset old child of new parent
			 */
			if (m_diagnosticEnableConditionPortMapping.getSwcServiceDependency() instanceof SwcServiceDependencyInCompositionInstanceRef)
			{
				((SwcServiceDependencyInCompositionInstanceRef) m_diagnosticEnableConditionPortMapping.getSwcServiceDependency()).nonRecursiveSetDiagnosticEnableConditionPortMapping(null);
			}

			/*
			 * set self as child of new parent
			 */
			if (m_diagnosticEnableConditionPortMapping instanceof DiagnosticEnableConditionPortMapping)
			{
				((DiagnosticEnableConditionPortMapping) m_diagnosticEnableConditionPortMapping).nonRecursiveSetSwcServiceDependency(this);
			}

			/*
			 * update DB
			 */
			dbSetTresosDB(m_diagnosticEnableConditionPortMapping.dbGetTresosDB());

			// The two-argument overload reached from here has no statements, so no column is
			// written for this parent link.
			dbSetDiagnosticEnableConditionPortMapping(m_diagnosticEnableConditionPortMapping);
		}
	}

	/**
	 * Used only by the checked setter.
	 */
	private void checkSetDiagnosticEnableConditionPortMapping(IDiagnosticEnableConditionPortMapping arg) throws TresosDBException
	{
		if (arg == null)
		{
			// Null is accepted, so clearing a parent passes the checks.
			return;
		}

		// DB
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			// A stored entity that has none of the five parents cannot be given one through the
			// checked setter; modelHasParent loads all five parent slots to decide.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if (dbGetTresosDB() != null && arg.dbGetTresosDB() != null && dbGetTresosDB() != arg.dbGetTresosDB())
		{
			// Only entities that both have a database are compared.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes all references.
	 */
	protected void unsetAllDiagnosticEnableConditionPortMapping() throws TresosDBException
	{
		// Clearing the parent through the setter deletes this entity, which is why dbDelete
		// reaches its second persistence check.
		setDiagnosticEnableConditionPortMapping(null);
	}

	/**
	 * Returns the parent {@link IDiagnosticEnableConditionPortMapping} or {@code null} if none.
	 */
	@Override
	public IDiagnosticEnableConditionPortMapping getDiagnosticEnableConditionPortMapping() throws TresosDBException
	{
		dbLoadDiagnosticEnableConditionPortMapping(false);

		// Unlike the references, no dangling check runs on parent mappings.
		return m_diagnosticEnableConditionPortMapping;
	}

	/**
	 * Returns the parent {@link IDiagnosticEnableConditionPortMapping} or throws an exception if invalid.
	 */
	@Override
	public IDiagnosticEnableConditionPortMapping getValidDiagnosticEnableConditionPortMapping() throws TresosDBException
	{
		if (isDiagnosticEnableConditionPortMappingValid() == false)
		{
			// The invalid-query exception carries the name of the parent relation.
			throw newInvalidQueryException("DiagnosticEnableConditionPortMapping");
		}

		return getDiagnosticEnableConditionPortMapping();
	}

	/**
	 * Returns {@code true} if the parent {@link IDiagnosticEnableConditionPortMapping} is set.
	 */
	@Override
	public boolean isDiagnosticEnableConditionPortMappingValid() throws TresosDBException
	{
		// Valid means only that a parent of this kind is set.
		dbLoadDiagnosticEnableConditionPortMapping(false);

		return m_diagnosticEnableConditionPortMapping != null;
	}

	/**
	 * Returns {@code true} if the association is optional.
	 */
	@Override
	public boolean isDiagnosticEnableConditionPortMappingOptional()
	{
		// The parent is optional, since this entity may sit under any of the five mapping kinds.
		return true;
	}

	private void dbSetDiagnosticEnableConditionPortMapping(IDiagnosticEnableConditionPortMapping child) throws TresosDBException
	{
		dbSetDiagnosticEnableConditionPortMapping(child, DB_SAVE_BOTH);
	}

	private void dbSetDiagnosticEnableConditionPortMapping(IDiagnosticEnableConditionPortMapping child, int ref) throws TresosDBException
	{
	}

	/**
	 * Deletes this entity from the database when its parent is removed.
	 */
	private void dbUnsetDiagnosticEnableConditionPortMapping(IDiagnosticEnableConditionPortMapping old)
	{
		// Losing this composite parent removes this entity from the database through dbDelete.
		dbDelete();
	}

	/**
	 * Loads the {@link IDiagnosticEnableConditionPortMapping} from the database.
	 */
	protected void dbLoadDiagnosticEnableConditionPortMapping(boolean recurse) throws TresosDBException
	{
		// Non-persistent entities keep their in-memory parent and run no query.
		if (dbIsPersistent())
		{
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache pec = dba.getPersistentEntityCache();

			synchronized (dba)
			{
				// Slot 4 is this parent kind; one join fills it on every instance returned.
				if (!recurse && pec.isLoaded(dbGetType(), 4))
				{
					return;
				}

				// The three attribute columns are read with each mapping ID.
				List<String> attrs = java.util.Arrays.asList(new String[] { "category", "uuid", "shortName" });
				PreparedStatement stmt = dba.getPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbLoadDiagnosticEnableConditionPortMapping");

				try
				{
					if (stmt == null)
					{
						// The mapping lives in the shared DIA2_DiagnosticCommonElement table, and
						// the join names its type column DiagnosticCommonElement_Type.
						stmt = dba.createPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbLoadDiagnosticEnableConditionPortMapping",
								dba.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
										"DIA2_SwcServiceDependencyInCompositionInstanceRef", "ID",
										"SwcServiceDependencyInCompositionInstanceRef_DiagnosticEnableConditionPortMapping_ID", attrs.toArray(new String[attrs.size()])));
					}

					// query SQL
					List<Pair<Long, IDiagnosticEnableConditionPortMapping>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEnableConditionPortMapping>>();
					// The mapping loader returns (referring instance-ref ID, mapping) pairs.
					DiagnosticEnableConditionPortMapping.dbClassLoadDiagnosticEnableConditionPortMapping(m_tresosDB, stmt, attrs, recurse, referencedIds);

					// create objects
					m_diagnosticEnableConditionPortMapping = null;
					// Limits the fallback table load to one run per call.
					boolean isDbClassLoadSwcServiceDependencyInCompositionInstanceRef = false;

					for (Pair<Long, IDiagnosticEnableConditionPortMapping> curPair : referencedIds)
					{
						long id = curPair.getFirst();
						ISwcServiceDependencyInCompositionInstanceRef obj = (ISwcServiceDependencyInCompositionInstanceRef) pec.getEntity(dbGetType(), id);

						// A referrer missing from the cache is created by loading the whole table
						// once.
						if (obj == null && !isDbClassLoadSwcServiceDependencyInCompositionInstanceRef)
						{
							dbClassLoadSwcServiceDependencyInCompositionInstanceRef(m_tresosDB, false);
							isDbClassLoadSwcServiceDependencyInCompositionInstanceRef = true;
							obj = (ISwcServiceDependencyInCompositionInstanceRef) pec.getEntity(dbGetType(), id);
						}

						// The parent is set directly on the field, so no back-link calls or
						// database writes happen while loading.
						if (obj instanceof SwcServiceDependencyInCompositionInstanceRef)
						{
							((SwcServiceDependencyInCompositionInstanceRef) obj).m_diagnosticEnableConditionPortMapping = curPair.getLast();
						}
					}

					// set loaded
					pec.setLoaded(dbGetType(), 4);
				}
				catch (TresosDBException e)
				{
					// The slot stays unmarked after a failure so the join runs again.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Called from dbSave; it hands a set parent to the two-argument writer.
	 */
	protected void dbSaveDiagnosticEnableConditionPortMapping(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_diagnosticEnableConditionPortMapping != null)
		{
			dbSetDiagnosticEnableConditionPortMapping(m_diagnosticEnableConditionPortMapping, ref);
		}
	}

	/**
	 * Composite parent of the event-port kind, loaded through slot 5.
	 */
	private IDiagnosticEventPortMapping m_diagnosticEventPortMapping;

	/**
	 * Creates a parent-child relation with aggregation kind composite. If a previous parent existed, it will be removed.
	 */
	@Override
	public void setDiagnosticEventPortMapping(IDiagnosticEventPortMapping e) throws TresosDBException
	{
		// Loads the stored parent before comparing.
		dbLoadDiagnosticEventPortMapping(false);

		// Re-linking to the same parent does nothing.
		if (m_diagnosticEventPortMapping == e)
		{
			return;
		}

		// Rejects a parent in another database, or any parent for a stored entity that has none,
		// before changing anything.
		checkSetDiagnosticEventPortMapping(e);

		// The relinking itself is shared with the unchecked form.
		nonRecursiveSetDiagnosticEventPortMapping(e);
	}

	/**
	 * Creates a parent-child relation with aggregation kind composite. If a previous parent existed, it will be removed. Unlike
	 * {@link #setDiagnosticEventPortMapping(IDiagnosticEventPortMapping)} no checks are done.
	 */
	public void nonRecursiveSetDiagnosticEventPortMapping(IDiagnosticEventPortMapping e) throws TresosDBException
	{
		// Loads the stored parent so the old value is current.
		dbLoadDiagnosticEventPortMapping(false);

		// Makes repeated calls for the same pair no-ops.
		if (m_diagnosticEventPortMapping == e)
		{
			return;
		}

		// Kept to detach it and to pass it to the unset method.
		IDiagnosticEventPortMapping old = m_diagnosticEventPortMapping;

		/*
		 * unset old parent
		 */
		if (old instanceof DiagnosticEventPortMapping)
		{
			((DiagnosticEventPortMapping) old).nonRecursiveSetSwcServiceDependency(null);
		}

		// Clearing the parent deletes this entity through dbUnsetDiagnosticEventPortMapping and
		// then drops its database reference.
		if (e == null)
		{
			m_diagnosticEventPortMapping = null;
			dbUnsetDiagnosticEventPortMapping(old);

			dbSetTresosDB(null);
		}

		/*
		 * set new parent
		 */
		m_diagnosticEventPortMapping = e;

		// A new parent first loses its current instance ref, which deletes that one, then gets
		// this entity, and this entity adopts the parent's database.
		if (m_diagnosticEventPortMapping != null)
		{
			/*
			 * unset old child of new parent
			 */
			if (m_diagnosticEventPortMapping.getSwcServiceDependency() instanceof SwcServiceDependencyInCompositionInstanceRef)
			{
				((SwcServiceDependencyInCompositionInstanceRef) m_diagnosticEventPortMapping.getSwcServiceDependency()).nonRecursiveSetDiagnosticEventPortMapping(null);
			}

			/*
			 * set self as child of new parent
			 */
			if (m_diagnosticEventPortMapping instanceof DiagnosticEventPortMapping)
			{
				((DiagnosticEventPortMapping) m_diagnosticEventPortMapping).nonRecursiveSetSwcServiceDependency(this);
			}

			/*
			 * update DB
			 */
			dbSetTresosDB(m_diagnosticEventPortMapping.dbGetTresosDB());

			// The overload reached here has no statements, so the link writes nothing to a column.
			dbSetDiagnosticEventPortMapping(m_diagnosticEventPortMapping);
		}
	}

	/**
	 * Used only by the checked setter.
	 */
	private void checkSetDiagnosticEventPortMapping(IDiagnosticEventPortMapping arg) throws TresosDBException
	{
		if (arg == null)
		{
			// Null passes, so clearing is always allowed.
			return;
		}

		// DB
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			// A stored entity without any parent cannot take one through the checked setter.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if (dbGetTresosDB() != null && arg.dbGetTresosDB() != null && dbGetTresosDB() != arg.dbGetTresosDB())
		{
			// Only entities that both have a database are compared.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes all references.
	 */
	protected void unsetAllDiagnosticEventPortMapping() throws TresosDBException
	{
		// Through the setter, clearing the parent also deletes this entity.
		setDiagnosticEventPortMapping(null);
	}

	/**
	 * Returns the parent {@link IDiagnosticEventPortMapping} or {@code null} if none.
	 */
	@Override
	public IDiagnosticEventPortMapping getDiagnosticEventPortMapping() throws TresosDBException
	{
		dbLoadDiagnosticEventPortMapping(false);

		// No dangling check is applied to parents.
		return m_diagnosticEventPortMapping;
	}

	/**
	 * Returns the parent {@link IDiagnosticEventPortMapping} or throws an exception if invalid.
	 */
	@Override
	public IDiagnosticEventPortMapping getValidDiagnosticEventPortMapping() throws TresosDBException
	{
		if (isDiagnosticEventPortMappingValid() == false)
		{
			// The exception names the parent relation.
			throw newInvalidQueryException("DiagnosticEventPortMapping");
		}

		return getDiagnosticEventPortMapping();
	}

	/**
	 * Returns {@code true} if the parent {@link IDiagnosticEventPortMapping} is set.
	 */
	@Override
	public boolean isDiagnosticEventPortMappingValid() throws TresosDBException
	{
		dbLoadDiagnosticEventPortMapping(false);

		// True when a parent of this kind is set.
		return m_diagnosticEventPortMapping != null;
	}

	/**
	 * Returns {@code true} if the association is optional.
	 */
	@Override
	public boolean isDiagnosticEventPortMappingOptional()
	{
		// Optional, since the entity may have a parent of another mapping kind.
		return true;
	}

	private void dbSetDiagnosticEventPortMapping(IDiagnosticEventPortMapping child) throws TresosDBException
	{
		dbSetDiagnosticEventPortMapping(child, DB_SAVE_BOTH);
	}

	private void dbSetDiagnosticEventPortMapping(IDiagnosticEventPortMapping child, int ref) throws TresosDBException
	{
	}

	/**
	 * Deletes this entity from the database when its parent is removed.
	 */
	private void dbUnsetDiagnosticEventPortMapping(IDiagnosticEventPortMapping old)
	{
		// Removes this entity from the database when this parent is given up.
		dbDelete();
	}

	/**
	 * Loads the {@link IDiagnosticEventPortMapping} from the database.
	 */
	protected void dbLoadDiagnosticEventPortMapping(boolean recurse) throws TresosDBException
	{
		// Non-persistent entities keep their in-memory parent.
		if (dbIsPersistent())
		{
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache pec = dba.getPersistentEntityCache();

			synchronized (dba)
			{
				// Slot 5 is this parent kind.
				if (!recurse && pec.isLoaded(dbGetType(), 5))
				{
					return;
				}

				// The three attribute columns come with each mapping ID.
				List<String> attrs = java.util.Arrays.asList(new String[] { "category", "uuid", "shortName" });
				PreparedStatement stmt = dba.getPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbLoadDiagnosticEventPortMapping");

				try
				{
					if (stmt == null)
					{
						// Same shared table and type column as the other mapping parents, joined
						// through the DiagnosticEventPortMapping column.
						stmt = dba.createPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbLoadDiagnosticEventPortMapping",
								dba.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
										"DIA2_SwcServiceDependencyInCompositionInstanceRef", "ID",
										"SwcServiceDependencyInCompositionInstanceRef_DiagnosticEventPortMapping_ID", attrs.toArray(new String[attrs.size()])));
					}

					// query SQL
					List<Pair<Long, IDiagnosticEventPortMapping>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEventPortMapping>>();
					// Returns (referring instance-ref ID, mapping) pairs.
					DiagnosticEventPortMapping.dbClassLoadDiagnosticEventPortMapping(m_tresosDB, stmt, attrs, recurse, referencedIds);

					// create objects
					m_diagnosticEventPortMapping = null;
					// Allows at most one table load per call.
					boolean isDbClassLoadSwcServiceDependencyInCompositionInstanceRef = false;

					for (Pair<Long, IDiagnosticEventPortMapping> curPair : referencedIds)
					{
						long id = curPair.getFirst();
						ISwcServiceDependencyInCompositionInstanceRef obj = (ISwcServiceDependencyInCompositionInstanceRef) pec.getEntity(dbGetType(), id);

						// Missing referrers are created by one load of the whole table.
						if (obj == null && !isDbClassLoadSwcServiceDependencyInCompositionInstanceRef)
						{
							dbClassLoadSwcServiceDependencyInCompositionInstanceRef(m_tresosDB, false);
							isDbClassLoadSwcServiceDependencyInCompositionInstanceRef = true;
							obj = (ISwcServiceDependencyInCompositionInstanceRef) pec.getEntity(dbGetType(), id);
						}

						// Sets the field directly, with no back-link calls.
						if (obj instanceof SwcServiceDependencyInCompositionInstanceRef)
						{
							((SwcServiceDependencyInCompositionInstanceRef) obj).m_diagnosticEventPortMapping = curPair.getLast();
						}
					}

					// set loaded
					pec.setLoaded(dbGetType(), 5);
				}
				catch (TresosDBException e)
				{
					// A failure leaves slot 5 unmarked.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Hands a set parent to the two-argument writer during dbSave.
	 */
	protected void dbSaveDiagnosticEventPortMapping(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_diagnosticEventPortMapping != null)
		{
			dbSetDiagnosticEventPortMapping(m_diagnosticEventPortMapping, ref);
		}
	}

	/**
	 * Composite parent of the operation-cycle kind, loaded through slot 6.
	 */
	private IDiagnosticOperationCyclePortMapping m_diagnosticOperationCyclePortMapping;

	/**
	 * Creates a parent-child relation with aggregation kind composite. If a previous parent existed, it will be removed.
	 */
	@Override
	public void setDiagnosticOperationCyclePortMapping(IDiagnosticOperationCyclePortMapping e) throws TresosDBException
	{
		// Loads the stored parent before comparing.
		dbLoadDiagnosticOperationCyclePortMapping(false);

		// Re-linking the same parent does nothing.
		if (m_diagnosticOperationCyclePortMapping == e)
		{
			return;
		}

		// Checks run before any change.
		checkSetDiagnosticOperationCyclePortMapping(e);

		// Relinking is shared with the unchecked form.
		nonRecursiveSetDiagnosticOperationCyclePortMapping(e);
	}

	/**
	 * Creates a parent-child relation with aggregation kind composite. If a previous parent existed, it will be removed. Unlike
	 * {@link #setDiagnosticOperationCyclePortMapping(IDiagnosticOperationCyclePortMapping)} no checks are done.
	 */
	public void nonRecursiveSetDiagnosticOperationCyclePortMapping(IDiagnosticOperationCyclePortMapping e) throws TresosDBException
	{
		// Loads the stored parent so the old value is current.
		dbLoadDiagnosticOperationCyclePortMapping(false);

		// Repeated calls for the same pair stop here.
		if (m_diagnosticOperationCyclePortMapping == e)
		{
			return;
		}

		// Kept for detaching and for the unset method.
		IDiagnosticOperationCyclePortMapping old = m_diagnosticOperationCyclePortMapping;

		/*
		 * unset old parent
		 */
		if (old instanceof DiagnosticOperationCyclePortMapping)
		{
			((DiagnosticOperationCyclePortMapping) old).nonRecursiveSetSwcServiceDependency(null);
		}

		// Clearing deletes this entity and then drops its database reference.
		if (e == null)
		{
			m_diagnosticOperationCyclePortMapping = null;
			dbUnsetDiagnosticOperationCyclePortMapping(old);

			dbSetTresosDB(null);
		}

		/*
		 * set new parent
		 */
		m_diagnosticOperationCyclePortMapping = e;

		// The new parent's current instance ref is unlinked, and so deleted, before this entity is
		// linked and adopts the parent's database.
		if (m_diagnosticOperationCyclePortMapping != null)
		{
			/*
			 * unset old child of new parent
			 */
			if (m_diagnosticOperationCyclePortMapping.getSwcServiceDependency() instanceof SwcServiceDependencyInCompositionInstanceRef)
			{
				((SwcServiceDependencyInCompositionInstanceRef) m_diagnosticOperationCyclePortMapping.getSwcServiceDependency()).nonRecursiveSetDiagnosticOperationCyclePortMapping(null);
			}

			/*
			 * set self as child of new parent
			 */
			if (m_diagnosticOperationCyclePortMapping instanceof DiagnosticOperationCyclePortMapping)
			{
				((DiagnosticOperationCyclePortMapping) m_diagnosticOperationCyclePortMapping).nonRecursiveSetSwcServiceDependency(this);
			}

			/*
			 * update DB
			 */
			dbSetTresosDB(m_diagnosticOperationCyclePortMapping.dbGetTresosDB());

			// The overload reached here has no statements, so no column is written.
			dbSetDiagnosticOperationCyclePortMapping(m_diagnosticOperationCyclePortMapping);
		}
	}

	/**
	 * Used only by the checked setter.
	 */
	private void checkSetDiagnosticOperationCyclePortMapping(IDiagnosticOperationCyclePortMapping arg) throws TresosDBException
	{
		if (arg == null)
		{
			// Null passes.
			return;
		}

		// DB
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			// A stored entity without a parent cannot take one here.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if (dbGetTresosDB() != null && arg.dbGetTresosDB() != null && dbGetTresosDB() != arg.dbGetTresosDB())
		{
			// Only entities that both have a database are compared.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes all references.
	 */
	protected void unsetAllDiagnosticOperationCyclePortMapping() throws TresosDBException
	{
		// Clearing through the setter deletes this entity.
		setDiagnosticOperationCyclePortMapping(null);
	}

	/**
	 * Returns the parent {@link IDiagnosticOperationCyclePortMapping} or {@code null} if none.
	 */
	@Override
	public IDiagnosticOperationCyclePortMapping getDiagnosticOperationCyclePortMapping() throws TresosDBException
	{
		dbLoadDiagnosticOperationCyclePortMapping(false);

		// No dangling check for parents.
		return m_diagnosticOperationCyclePortMapping;
	}

	/**
	 * Returns the parent {@link IDiagnosticOperationCyclePortMapping} or throws an exception if invalid.
	 */
	@Override
	public IDiagnosticOperationCyclePortMapping getValidDiagnosticOperationCyclePortMapping() throws TresosDBException
	{
		if (isDiagnosticOperationCyclePortMappingValid() == false)
		{
			// The exception names the relation.
			throw newInvalidQueryException("DiagnosticOperationCyclePortMapping");
		}

		return getDiagnosticOperationCyclePortMapping();
	}

	/**
	 * Returns {@code true} if the parent {@link IDiagnosticOperationCyclePortMapping} is set.
	 */
	@Override
	public boolean isDiagnosticOperationCyclePortMappingValid() throws TresosDBException
	{
		dbLoadDiagnosticOperationCyclePortMapping(false);

		// True when a parent of this kind is set.
		return m_diagnosticOperationCyclePortMapping != null;
	}

	/**
	 * Returns {@code true} if the association is optional.
	 */
	@Override
	public boolean isDiagnosticOperationCyclePortMappingOptional()
	{
		// Optional, as for the other mapping parents.
		return true;
	}

	private void dbSetDiagnosticOperationCyclePortMapping(IDiagnosticOperationCyclePortMapping child) throws TresosDBException
	{
		dbSetDiagnosticOperationCyclePortMapping(child, DB_SAVE_BOTH);
	}

	private void dbSetDiagnosticOperationCyclePortMapping(IDiagnosticOperationCyclePortMapping child, int ref) throws TresosDBException
	{
	}

	/**
	 * Deletes this entity from the database when its parent is removed.
	 */
	private void dbUnsetDiagnosticOperationCyclePortMapping(IDiagnosticOperationCyclePortMapping old)
	{
		// Giving up this parent deletes this entity.
		dbDelete();
	}

	/**
	 * Loads the {@link IDiagnosticOperationCyclePortMapping} from the database.
	 */
	protected void dbLoadDiagnosticOperationCyclePortMapping(boolean recurse) throws TresosDBException
	{
		// Non-persistent entities run no query.
		if (dbIsPersistent())
		{
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache pec = dba.getPersistentEntityCache();

			synchronized (dba)
			{
				// Slot 6 is this parent kind.
				if (!recurse && pec.isLoaded(dbGetType(), 6))
				{
					return;
				}

				// The three attribute columns come with each mapping ID.
				List<String> attrs = java.util.Arrays.asList(new String[] { "category", "uuid", "shortName" });
				PreparedStatement stmt = dba.getPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbLoadDiagnosticOperationCyclePortMapping");

				try
				{
					if (stmt == null)
					{
						// Joined through the DiagnosticOperationCyclePortMapping column into the
						// shared mapping table.
						stmt = dba.createPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbLoadDiagnosticOperationCyclePortMapping",
								dba.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
										"DIA2_SwcServiceDependencyInCompositionInstanceRef", "ID",
										"SwcServiceDependencyInCompositionInstanceRef_DiagnosticOperationCyclePortMapping_ID", attrs.toArray(new String[attrs.size()])));
					}

					// query SQL
					List<Pair<Long, IDiagnosticOperationCyclePortMapping>> referencedIds = new ArrayList<Pair<Long, IDiagnosticOperationCyclePortMapping>>();
					// Returns (referring instance-ref ID, mapping) pairs.
					DiagnosticOperationCyclePortMapping.dbClassLoadDiagnosticOperationCyclePortMapping(m_tresosDB, stmt, attrs, recurse, referencedIds);

					// create objects
					m_diagnosticOperationCyclePortMapping = null;
					// At most one table load per call.
					boolean isDbClassLoadSwcServiceDependencyInCompositionInstanceRef = false;

					for (Pair<Long, IDiagnosticOperationCyclePortMapping> curPair : referencedIds)
					{
						long id = curPair.getFirst();
						ISwcServiceDependencyInCompositionInstanceRef obj = (ISwcServiceDependencyInCompositionInstanceRef) pec.getEntity(dbGetType(), id);

						// Missing referrers are created by one load of the whole table.
						if (obj == null && !isDbClassLoadSwcServiceDependencyInCompositionInstanceRef)
						{
							dbClassLoadSwcServiceDependencyInCompositionInstanceRef(m_tresosDB, false);
							isDbClassLoadSwcServiceDependencyInCompositionInstanceRef = true;
							obj = (ISwcServiceDependencyInCompositionInstanceRef) pec.getEntity(dbGetType(), id);
						}

						// Sets the field with no back-link calls.
						if (obj instanceof SwcServiceDependencyInCompositionInstanceRef)
						{
							((SwcServiceDependencyInCompositionInstanceRef) obj).m_diagnosticOperationCyclePortMapping = curPair.getLast();
						}
					}

					// set loaded
					pec.setLoaded(dbGetType(), 6);
				}
				catch (TresosDBException e)
				{
					// A failure leaves slot 6 unmarked.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Hands a set parent to the writer during dbSave.
	 */
	protected void dbSaveDiagnosticOperationCyclePortMapping(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_diagnosticOperationCyclePortMapping != null)
		{
			dbSetDiagnosticOperationCyclePortMapping(m_diagnosticOperationCyclePortMapping, ref);
		}
	}

	/**
	 * Composite parent of the storage-condition kind, loaded through slot 7.
	 */
	private IDiagnosticStorageConditionPortMapping m_diagnosticStorageConditionPortMapping;

	/**
	 * Creates a parent-child relation with aggregation kind composite. If a previous parent existed, it will be removed.
	 */
	@Override
	public void setDiagnosticStorageConditionPortMapping(IDiagnosticStorageConditionPortMapping e) throws TresosDBException
	{
		// Loads the stored parent before comparing.
		dbLoadDiagnosticStorageConditionPortMapping(false);

		// Re-linking the same parent does nothing.
		if (m_diagnosticStorageConditionPortMapping == e)
		{
			return;
		}

		// Checks run before any change.
		checkSetDiagnosticStorageConditionPortMapping(e);

		// Relinking is shared with the unchecked form.
		nonRecursiveSetDiagnosticStorageConditionPortMapping(e);
	}

	/**
	 * Creates a parent-child relation with aggregation kind composite. If a previous parent existed, it will be removed. Unlike
	 * {@link #setDiagnosticStorageConditionPortMapping(IDiagnosticStorageConditionPortMapping)} no checks are done.
	 */
	public void nonRecursiveSetDiagnosticStorageConditionPortMapping(IDiagnosticStorageConditionPortMapping e) throws TresosDBException
	{
		// Loads the stored parent so the old value is current.
		dbLoadDiagnosticStorageConditionPortMapping(false);

		// Repeated calls for the same pair stop here.
		if (m_diagnosticStorageConditionPortMapping == e)
		{
			return;
		}

		// Kept for detaching and for the unset method.
		IDiagnosticStorageConditionPortMapping old = m_diagnosticStorageConditionPortMapping;

		/*
		 * unset old parent
		 */
		if (old instanceof DiagnosticStorageConditionPortMapping)
		{
			((DiagnosticStorageConditionPortMapping) old).nonRecursiveSetSwcServiceDependency(null);
		}

		// Clearing deletes this entity and drops its database reference.
		if (e == null)
		{
			m_diagnosticStorageConditionPortMapping = null;
			dbUnsetDiagnosticStorageConditionPortMapping(old);

			dbSetTresosDB(null);
		}

		/*
		 * set new parent
		 */
		m_diagnosticStorageConditionPortMapping = e;

		// The new parent's current instance ref is unlinked and deleted before this entity is
		// linked and adopts the parent's database.
		if (m_diagnosticStorageConditionPortMapping != null)
		{
			/*
			 * unset old child of new parent
			 */
			if (m_diagnosticStorageConditionPortMapping.getSwcServiceDependency() instanceof SwcServiceDependencyInCompositionInstanceRef)
			{
				((SwcServiceDependencyInCompositionInstanceRef) m_diagnosticStorageConditionPortMapping.getSwcServiceDependency()).nonRecursiveSetDiagnosticStorageConditionPortMapping(null);
			}

			/*
			 * set self as child of new parent
			 */
			if (m_diagnosticStorageConditionPortMapping instanceof DiagnosticStorageConditionPortMapping)
			{
				((DiagnosticStorageConditionPortMapping) m_diagnosticStorageConditionPortMapping).nonRecursiveSetSwcServiceDependency(this);
			}

			/*
			 * update DB
			 */
			dbSetTresosDB(m_diagnosticStorageConditionPortMapping.dbGetTresosDB());

			// The overload reached here has no statements, so no column is written.
			dbSetDiagnosticStorageConditionPortMapping(m_diagnosticStorageConditionPortMapping);
		}
	}

	/**
	 * Used only by the checked setter.
	 */
	private void checkSetDiagnosticStorageConditionPortMapping(IDiagnosticStorageConditionPortMapping arg) throws TresosDBException
	{
		if (arg == null)
		{
			// Null passes.
			return;
		}

		// DB
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			// A stored entity without a parent cannot take one here.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if (dbGetTresosDB() != null && arg.dbGetTresosDB() != null && dbGetTresosDB() != arg.dbGetTresosDB())
		{
			// Only entities that both have a database are compared.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes all references.
	 */
	protected void unsetAllDiagnosticStorageConditionPortMapping() throws TresosDBException
	{
		// Clearing through the setter deletes this entity.
		setDiagnosticStorageConditionPortMapping(null);
	}

	/**
	 * Returns the parent {@link IDiagnosticStorageConditionPortMapping} or {@code null} if none.
	 */
	@Override
	public IDiagnosticStorageConditionPortMapping getDiagnosticStorageConditionPortMapping() throws TresosDBException
	{
		dbLoadDiagnosticStorageConditionPortMapping(false);

		// No dangling check for parents.
		return m_diagnosticStorageConditionPortMapping;
	}

	/**
	 * Returns the parent {@link IDiagnosticStorageConditionPortMapping} or throws an exception if invalid.
	 */
	@Override
	public IDiagnosticStorageConditionPortMapping getValidDiagnosticStorageConditionPortMapping() throws TresosDBException
	{
		if (isDiagnosticStorageConditionPortMappingValid() == false)
		{
			// The exception names the relation.
			throw newInvalidQueryException("DiagnosticStorageConditionPortMapping");
		}

		return getDiagnosticStorageConditionPortMapping();
	}

	/**
	 * Returns {@code true} if the parent {@link IDiagnosticStorageConditionPortMapping} is set.
	 */
	@Override
	public boolean isDiagnosticStorageConditionPortMappingValid() throws TresosDBException
	{
		dbLoadDiagnosticStorageConditionPortMapping(false);

		// True when a parent of this kind is set.
		return m_diagnosticStorageConditionPortMapping != null;
	}

	/**
	 * Returns {@code true} if the association is optional.
	 */
	@Override
	public boolean isDiagnosticStorageConditionPortMappingOptional()
	{
		// Optional, as for the other mapping parents.
		return true;
	}

	private void dbSetDiagnosticStorageConditionPortMapping(IDiagnosticStorageConditionPortMapping child) throws TresosDBException
	{
		dbSetDiagnosticStorageConditionPortMapping(child, DB_SAVE_BOTH);
	}

	private void dbSetDiagnosticStorageConditionPortMapping(IDiagnosticStorageConditionPortMapping child, int ref) throws TresosDBException
	{
	}

	/**
	 * Deletes this entity from the database when its parent is removed.
	 */
	private void dbUnsetDiagnosticStorageConditionPortMapping(IDiagnosticStorageConditionPortMapping old)
	{
		// Giving up this parent deletes this entity.
		dbDelete();
	}

	/**
	 * Loads the {@link IDiagnosticStorageConditionPortMapping} from the database.
	 */
	protected void dbLoadDiagnosticStorageConditionPortMapping(boolean recurse) throws TresosDBException
	{
		// Non-persistent entities run no query.
		if (dbIsPersistent())
		{
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache pec = dba.getPersistentEntityCache();

			synchronized (dba)
			{
				// Slot 7 is this parent kind.
				if (!recurse && pec.isLoaded(dbGetType(), 7))
				{
					return;
				}

				// The three attribute columns come with each mapping ID.
				List<String> attrs = java.util.Arrays.asList(new String[] { "category", "uuid", "shortName" });
				PreparedStatement stmt = dba.getPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbLoadDiagnosticStorageConditionPortMapping");

				try
				{
					if (stmt == null)
					{
						// Joined through the DiagnosticStorageConditionPortMapping column into the
						// shared mapping table.
						stmt = dba.createPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbLoadDiagnosticStorageConditionPortMapping",
								dba.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
										"DIA2_SwcServiceDependencyInCompositionInstanceRef", "ID",
										"SwcServiceDependencyInCompositionInstanceRef_DiagnosticStorageConditionPortMapping_ID", attrs.toArray(new String[attrs.size()])));
					}

					// query SQL
					List<Pair<Long, IDiagnosticStorageConditionPortMapping>> referencedIds = new ArrayList<Pair<Long, IDiagnosticStorageConditionPortMapping>>();
					// Returns (referring instance-ref ID, mapping) pairs.
					DiagnosticStorageConditionPortMapping.dbClassLoadDiagnosticStorageConditionPortMapping(m_tresosDB, stmt, attrs, recurse, referencedIds);

					// create objects
					m_diagnosticStorageConditionPortMapping = null;
					// At most one table load per call.
					boolean isDbClassLoadSwcServiceDependencyInCompositionInstanceRef = false;

					for (Pair<Long, IDiagnosticStorageConditionPortMapping> curPair : referencedIds)
					{
						long id = curPair.getFirst();
						ISwcServiceDependencyInCompositionInstanceRef obj = (ISwcServiceDependencyInCompositionInstanceRef) pec.getEntity(dbGetType(), id);

						// Missing referrers are created by one load of the whole table.
						if (obj == null && !isDbClassLoadSwcServiceDependencyInCompositionInstanceRef)
						{
							dbClassLoadSwcServiceDependencyInCompositionInstanceRef(m_tresosDB, false);
							isDbClassLoadSwcServiceDependencyInCompositionInstanceRef = true;
							obj = (ISwcServiceDependencyInCompositionInstanceRef) pec.getEntity(dbGetType(), id);
						}

						// Sets the field with no back-link calls.
						if (obj instanceof SwcServiceDependencyInCompositionInstanceRef)
						{
							((SwcServiceDependencyInCompositionInstanceRef) obj).m_diagnosticStorageConditionPortMapping = curPair.getLast();
						}
					}

					// set loaded
					pec.setLoaded(dbGetType(), 7);
				}
				catch (TresosDBException e)
				{
					// A failure leaves slot 7 unmarked.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Hands a set parent to the writer during dbSave.
	 */
	protected void dbSaveDiagnosticStorageConditionPortMapping(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_diagnosticStorageConditionPortMapping != null)
		{
			dbSetDiagnosticStorageConditionPortMapping(m_diagnosticStorageConditionPortMapping, ref);
		}
	}

	/**
	 * Composite parent of the service-mapping kind, loaded through slot 8; on that side the back
	 * link goes through the mapped-dependency methods instead of the plain dependency methods.
	 */
	private IDiagnosticServiceSwMapping m_diagnosticServiceSwMapping;

	/**
	 * Creates a parent-child relation with aggregation kind composite. If a previous parent existed, it will be removed.
	 */
	@Override
	public void setDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping e) throws TresosDBException
	{
		// Loads the stored parent before comparing.
		dbLoadDiagnosticServiceSwMapping(false);

		// Re-linking the same parent does nothing.
		if (m_diagnosticServiceSwMapping == e)
		{
			return;
		}

		// Checks run before any change.
		checkSetDiagnosticServiceSwMapping(e);

		// Relinking is shared with the unchecked form.
		nonRecursiveSetDiagnosticServiceSwMapping(e);
	}

	/**
	 * Creates a parent-child relation with aggregation kind composite. If a previous parent existed, it will be removed. Unlike
	 * {@link #setDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping)} no checks are done.
	 */
	public void nonRecursiveSetDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping e) throws TresosDBException
	{
		// Loads the stored parent so the old value is current.
		dbLoadDiagnosticServiceSwMapping(false);

		// Repeated calls for the same pair stop here.
		if (m_diagnosticServiceSwMapping == e)
		{
			return;
		}

		// Kept for detaching and for the unset method.
		IDiagnosticServiceSwMapping old = m_diagnosticServiceSwMapping;

		/*
		 * unset old parent
		 */
		if (old instanceof DiagnosticServiceSwMapping)
		{
			((DiagnosticServiceSwMapping) old).nonRecursiveSetMappedSwcServiceDependency(null);
		}

		// Clearing deletes this entity and drops its database reference.
		if (e == null)
		{
			m_diagnosticServiceSwMapping = null;
			dbUnsetDiagnosticServiceSwMapping(old);

			dbSetTresosDB(null);
		}

		/*
		 * set new parent
		 */
		m_diagnosticServiceSwMapping = e;

		// The mapping's current mapped instance ref is unlinked and deleted before this entity is
		// linked and adopts the mapping's database.
		if (m_diagnosticServiceSwMapping != null)
		{
			/*
			 * unset old child of new parent
			 */
			if (m_diagnosticServiceSwMapping.getMappedSwcServiceDependency() instanceof SwcServiceDependencyInCompositionInstanceRef)
			{
				((SwcServiceDependencyInCompositionInstanceRef) m_diagnosticServiceSwMapping.getMappedSwcServiceDependency()).nonRecursiveSetDiagnosticServiceSwMapping(null);
			}

			/*
			 * set self as child of new parent
			 */
			if (m_diagnosticServiceSwMapping instanceof DiagnosticServiceSwMapping)
			{
				((DiagnosticServiceSwMapping) m_diagnosticServiceSwMapping).nonRecursiveSetMappedSwcServiceDependency(this);
			}

			/*
			 * update DB
			 */
			dbSetTresosDB(m_diagnosticServiceSwMapping.dbGetTresosDB());

			// The overload reached here has no statements, so no column is written.
			dbSetDiagnosticServiceSwMapping(m_diagnosticServiceSwMapping);
		}
	}

	/**
	 * Used only by the checked setter.
	 */
	private void checkSetDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping arg) throws TresosDBException
	{
		if (arg == null)
		{
			// Null passes.
			return;
		}

		// DB
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			// A stored entity without a parent cannot take one here.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if (dbGetTresosDB() != null && arg.dbGetTresosDB() != null && dbGetTresosDB() != arg.dbGetTresosDB())
		{
			// Only entities that both have a database are compared.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes all references.
	 */
	protected void unsetAllDiagnosticServiceSwMapping() throws TresosDBException
	{
		// Clearing through the setter deletes this entity.
		setDiagnosticServiceSwMapping(null);
	}

	/**
	 * Returns the parent {@link IDiagnosticServiceSwMapping} or {@code null} if none.
	 */
	@Override
	public IDiagnosticServiceSwMapping getDiagnosticServiceSwMapping() throws TresosDBException
	{
		dbLoadDiagnosticServiceSwMapping(false);

		// No dangling check for parents.
		return m_diagnosticServiceSwMapping;
	}

	/**
	 * Returns the parent {@link IDiagnosticServiceSwMapping} or throws an exception if invalid.
	 */
	@Override
	public IDiagnosticServiceSwMapping getValidDiagnosticServiceSwMapping() throws TresosDBException
	{
		if (isDiagnosticServiceSwMappingValid() == false)
		{
			// The exception names the relation.
			throw newInvalidQueryException("DiagnosticServiceSwMapping");
		}

		return getDiagnosticServiceSwMapping();
	}

	/**
	 * Returns {@code true} if the parent {@link IDiagnosticServiceSwMapping} is set.
	 */
	@Override
	public boolean isDiagnosticServiceSwMappingValid() throws TresosDBException
	{
		dbLoadDiagnosticServiceSwMapping(false);

		// True when a parent of this kind is set.
		return m_diagnosticServiceSwMapping != null;
	}

	/**
	 * Returns {@code true} if the association is optional.
	 */
	@Override
	public boolean isDiagnosticServiceSwMappingOptional()
	{
		// Optional, as for the other mapping parents.
		return true;
	}

	private void dbSetDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping child) throws TresosDBException
	{
		dbSetDiagnosticServiceSwMapping(child, DB_SAVE_BOTH);
	}

	private void dbSetDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping child, int ref) throws TresosDBException
	{
	}

	/**
	 * Deletes this entity from the database when its parent is removed.
	 */
	private void dbUnsetDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping old)
	{
		// Giving up this parent deletes this entity.
		dbDelete();
	}

	/**
	 * Loads the {@link IDiagnosticServiceSwMapping} from the database.
	 */
	protected void dbLoadDiagnosticServiceSwMapping(boolean recurse) throws TresosDBException
	{
		// Non-persistent entities run no query.
		if (dbIsPersistent())
		{
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache pec = dba.getPersistentEntityCache();

			synchronized (dba)
			{
				// Slot 8 is this parent kind.
				if (!recurse && pec.isLoaded(dbGetType(), 8))
				{
					return;
				}

				// The three attribute columns come with each mapping ID.
				List<String> attrs = java.util.Arrays.asList(new String[] { "category", "uuid", "shortName" });
				PreparedStatement stmt = dba.getPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbLoadDiagnosticServiceSwMapping");

				try
				{
					if (stmt == null)
					{
						// Joined through the DiagnosticServiceSwMapping column into the shared
						// mapping table.
						stmt = dba.createPreparedStatement("SwcServiceDependencyInCompositionInstanceRef_dbLoadDiagnosticServiceSwMapping",
								dba.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
										"DIA2_SwcServiceDependencyInCompositionInstanceRef", "ID",
										"SwcServiceDependencyInCompositionInstanceRef_DiagnosticServiceSwMapping_ID", attrs.toArray(new String[attrs.size()])));
					}

					// query SQL
					List<Pair<Long, IDiagnosticServiceSwMapping>> referencedIds = new ArrayList<Pair<Long, IDiagnosticServiceSwMapping>>();
					// Returns (referring instance-ref ID, mapping) pairs.
					DiagnosticServiceSwMapping.dbClassLoadDiagnosticServiceSwMapping(m_tresosDB, stmt, attrs, recurse, referencedIds);

					// create objects
					m_diagnosticServiceSwMapping = null;
					// At most one table load per call.
					boolean isDbClassLoadSwcServiceDependencyInCompositionInstanceRef = false;

					for (Pair<Long, IDiagnosticServiceSwMapping> curPair : referencedIds)
					{
						long id = curPair.getFirst();
						ISwcServiceDependencyInCompositionInstanceRef obj = (ISwcServiceDependencyInCompositionInstanceRef) pec.getEntity(dbGetType(), id);

						// Missing referrers are created by one load of the whole table.
						if (obj == null && !isDbClassLoadSwcServiceDependencyInCompositionInstanceRef)
						{
							dbClassLoadSwcServiceDependencyInCompositionInstanceRef(m_tresosDB, false);
							isDbClassLoadSwcServiceDependencyInCompositionInstanceRef = true;
							obj = (ISwcServiceDependencyInCompositionInstanceRef) pec.getEntity(dbGetType(), id);
						}

						// Sets the field with no back-link calls.
						if (obj instanceof SwcServiceDependencyInCompositionInstanceRef)
						{
							((SwcServiceDependencyInCompositionInstanceRef) obj).m_diagnosticServiceSwMapping = curPair.getLast();
						}
					}

					// set loaded
					pec.setLoaded(dbGetType(), 8);
				}
				catch (TresosDBException e)
				{
					// A failure leaves slot 8 unmarked.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Hands a set parent to the writer during dbSave.
	 */
	protected void dbSaveDiagnosticServiceSwMapping(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_diagnosticServiceSwMapping != null)
		{
			dbSetDiagnosticServiceSwMapping(m_diagnosticServiceSwMapping, ref);
		}
	}

	/**********************************************************************************************************************************************************************************************************
	 **********************************************************************************************************************************************************************************************************
	 **** Here comes the model part of this object type ********************************************************************************************************************************************************
	 **********************************************************************************************************************************************************************************************************
	 *********************************************************************************************************************************************************************************************************/

	/**
	 * @return List of possible parent element classes
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists seven possible parent types, the two container types first and then the five
		// mapping kinds; modelGetParent itself only inspects the five mapping fields.
		return java.util.Arrays.<Class<? extends IEntity>> asList(IARPackage.class, IAUTOSAR.class, IDiagnosticEnableConditionPortMapping.class,
				IDiagnosticEventPortMapping.class, IDiagnosticOperationCyclePortMapping.class, IDiagnosticServiceSwMapping.class,
				IDiagnosticStorageConditionPortMapping.class);
	}

	/**
	 * @return IClassEntity of parent if such exists otherwise null
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		// The mappings are tried in a fixed order and the first one set wins; each getter lazily
		// loads its slot, so the first call may run up to five joins.
		IClassEntity parent = null;

		parent = (IClassEntity) getDiagnosticEnableConditionPortMapping();
		if (parent != null)
		{
			return parent;
		}

		parent = (IClassEntity) getDiagnosticEventPortMapping();
		if (parent != null)
		{
			return parent;
		}

		parent = (IClassEntity) getDiagnosticOperationCyclePortMapping();
		if (parent != null)
		{
			return parent;
		}

		parent = (IClassEntity) getDiagnosticStorageConditionPortMapping();
		if (parent != null)
		{
			return parent;
		}

		parent = (IClassEntity) getDiagnosticServiceSwMapping();
		if (parent != null)
		{
			return parent;
		}

		return null;
	}

	/**
	 * @return whether element has parent or not
	 */
	public boolean modelHasParent()
	{
		// Loads the five parent slots through modelGetParent; the checked parent setters use this
		// to decide whether a stored entity is a root.
		return modelGetParent() != null ? true : false;
	}

	/**
	 * @return new empty instance with same type as this
	 */
	@Override
	public IClassEntity newInstance()
	{
		// The new instance has no database and no ID until it is saved.
		return new SwcServiceDependencyInCompositionInstanceRef();
	}

	// ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	// MODEL NAME
	// -----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------

	/**
	 * This entity has no name.
	 *
	 * @return {@code null}
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Instance refs carry no name, whatever entity is passed.
		return null;
	}

	// ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	// MODEL CHILD
	// -----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------

	/**
	 * @return whether children can be added or not
	 */
	public boolean modelAcceptsChilds()
	{
		// This type holds no children, only references and parent links.
		return false;
	}

	/**
	 * @return list of possible child names
	 */
	@Override
	public List<String> modelGetChildNames()
	{
		// No child names exist, matching the switches below that reject every name.
		return Collections.emptyList();
	}

	/**
	 * @return list of childs that are currently contained by this container
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// A new empty list on each call, so callers may modify it freely.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	/**
	 * @return list of childs that are currently contained by this container and match the given name
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		// Empty for any name, without rejecting unknown names as the other child methods do.
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Add child with given name
	 *
	 * @param name
	 *            name of the children bundle the child shall be stored in
	 * @param child
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// Every name reaches the default branch and throws; a null name throws a
		// NullPointerException from the String switch before that.
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Remove child from given name
	 *
	 * @param name
	 *            name of the children bundle the child shall be cleared from
	 * @param child
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		// Removing a child fails for every name, as there are no children.
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @return whether the specified child type has a single value or not
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		// No child kinds exist, so every name is unknown.
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @return whether the specified child type is atp splitable or not
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		// Every name is rejected.
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @return whether the specified child type is ordered or not
	 */
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		// Every name is rejected.
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Cache of the reference names
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * @return type of child class
	 */
	public Class<?> modelGetChildType(String name)
	{
		// Every name is rejected.
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	// MODEL REFERENCE
	// -----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------

	@Override
	public List<String> modelGetReferenceNames()
	{
		// Built on first use and then shared by all instances.
		if (s_modelReferenceNames == null)
		{
			// Four names, matching the cases of the reference switches below; the parent mappings
			// are not listed here.
			List<String> modelReferenceNames = Arrays.asList("rootContext", "targetSwcServiceDependency", "contextSwComponentPrototype", "base");

			// The unmodifiable wrapper keeps callers from changing the shared list.
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * @return list of all references currently contained by this container
	 */
	public List<IClassEntity> modelGetReferences()
	{
		// Order is root context, target, the context prototypes in set order, then base; each
		// getter may load its slot and drop dangling values first.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getRootContext() != null)
		{
			results.add((IClassEntity) getRootContext());
		}
		if (getTargetSwcServiceDependency() != null)
		{
			results.add((IClassEntity) getTargetSwcServiceDependency());
		}
		// The raw Collection cast widens the prototype set to IClassEntity elements without
		// copying it.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getContextSwComponentPrototypes());
		if (getBase() != null)
		{
			results.add((IClassEntity) getBase());
		}
		return results;
	}

	/**
	 * Returns a list of the references of the specified reference type currently contained by this container
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Unknown names throw, so callers learn of misspelled reference names at once.
		switch (name)
		{
		case "rootContext":
			if (getRootContext() != null)
			{
				results.add((IClassEntity) getRootContext());
			}
			break;
		case "targetSwcServiceDependency":
			if (getTargetSwcServiceDependency() != null)
			{
				results.add((IClassEntity) getTargetSwcServiceDependency());
			}
			break;
		case "contextSwComponentPrototype":
			// Adds the current prototypes after the dangling ones were dropped by the getter.
			results.addAll((Collection<? extends IClassEntity>) (Collection) getContextSwComponentPrototypes());
			break;
		case "base":
			if (getBase() != null)
			{
				results.add((IClassEntity) getBase());
			}
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

		return results;
	}

	/**
	 * @return whether the specified reference type is atpSplitable or not
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		// None of the four references is splittable.
		switch (name)
		{
		case "rootContext":
			return false;
		case "targetSwcServiceDependency":
			return false;
		case "contextSwComponentPrototype":
			return false;
		case "base":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * @return whether the specified reference type has autosar origin or not
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		// All four references answer true.
		switch (name)
		{
		case "rootContext":
			return true;
		case "targetSwcServiceDependency":
			return true;
		case "contextSwComponentPrototype":
			return true;
		case "base":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * @return whether the specified reference type is ordered or not
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		// None of the four references is ordered, including the multi-valued context prototypes.
		switch (name)
		{
		case "rootContext":
			return false;
		case "targetSwcServiceDependency":
			return false;
		case "contextSwComponentPrototype":
			return false;
		case "base":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Add reference with given name
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		// The argument type is checked before the setter runs; a single reference is replaced,
		// while the context prototype reference is added to the set.
		switch (name)
		{
		case "rootContext":
			if (ref instanceof IRootSwCompositionPrototype)
			{
				setRootContext((IRootSwCompositionPrototype) ref);
			}
			else
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRootSwCompositionPrototype.class.getSimpleName());
			}
			break;
		case "targetSwcServiceDependency":
			if (ref instanceof ISwcServiceDependency)
			{
				setTargetSwcServiceDependency((ISwcServiceDependency) ref);
			}
			else
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcServiceDependency.class.getSimpleName());
			}
			break;
		case "contextSwComponentPrototype":
			if (ref instanceof ISwComponentPrototype)
			{
				addContextSwComponentPrototype((ISwComponentPrototype) ref);
			}
			else
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
			}
			break;
		case "base":
			if (ref instanceof ICompositionSwComponentType)
			{
				setBase((ICompositionSwComponentType) ref);
			}
			else
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICompositionSwComponentType.class.getSimpleName());
			}
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Remove reference from given name
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		// For the single references the passed entity only has to be of the right type: remove
		// with base B2 while B1 is set still clears B1; only the prototype case removes the given
		// element.
		switch (name)
		{
		case "rootContext":
			if (ref instanceof IRootSwCompositionPrototype)
			{
				setRootContext(null);
			}
			else
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRootSwCompositionPrototype.class.getSimpleName());
			}
			break;
		case "targetSwcServiceDependency":
			if (ref instanceof ISwcServiceDependency)
			{
				setTargetSwcServiceDependency(null);
			}
			else
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcServiceDependency.class.getSimpleName());
			}
			break;
		case "contextSwComponentPrototype":
			if (ref instanceof ISwComponentPrototype)
			{
				removeContextSwComponentPrototype((ISwComponentPrototype) ref);
			}
			else
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
			}
			break;
		case "base":
			if (ref instanceof ICompositionSwComponentType)
			{
				setBase(null);
			}
			else
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICompositionSwComponentType.class.getSimpleName());
			}
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * @return true if the reference has a single value else false
	 */
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		// Only the context prototype reference holds several values.
		switch (name)
		{
		case "rootContext":
			return true;
		case "targetSwcServiceDependency":
			return true;
		case "contextSwComponentPrototype":
			return false;
		case "base":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * @return class type of reference name
	 */
	public Class<?> modelGetReferenceType(String name)
	{
		// Returns the interface type expected by modelAddReference for each name.
		switch (name)
		{
		case "rootContext":
			return IRootSwCompositionPrototype.class;
		case "targetSwcServiceDependency":
			return ISwcServiceDependency.class;
		case "contextSwComponentPrototype":
			return ISwComponentPrototype.class;
		case "base":
			return ICompositionSwComponentType.class;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	// ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	// MODEL ATTRIBUTE
	// -----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------

	/**
	 * @return list of possible attributes names
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		// This type exposes no attributes.
		return Collections.emptyList();
	}

	/**
	 * Always throws, this entity has no attributes.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// Any name is rejected, since there are no attributes.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	/**
	 * @return all attributes
	 */
	public List<Object> modelGetAttributes()
	{
		// A new empty list on each call.
		List<Object> results = new LinkedList<Object>();

		return results;
	}

	/**
	 * Add atttribute of a container
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		// Every attribute name is rejected.
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Removes atttribute of a container
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// Every attribute name is rejected.
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * @return whether the attribute has a single value
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		// Every attribute name is rejected.
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * @return type of the attribute
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		// Every attribute name is rejected.
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**********************************************************************************************************************************************************************************************************
	 **********************************************************************************************************************************************************************************************************
	 **** Here comes the verification part base method of this object type *************************************************************************************************************************************
	 **********************************************************************************************************************************************************************************************************
	 *********************************************************************************************************************************************************************************************************/

	/**
	 * verify content of <b>SwcServiceDependencyInCompositionInstanceRef</b>
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Verification runs only through an AbstractVerifier; the recursive flag is not used here.
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier) verifier).verifySwcServiceDependencyInCompositionInstanceRef(this, status);
		}
		else if (verifier == null)
		{
			// A null verifier is reported as missing, but only when a status object was passed in.
			if (status != null)
			{
				// The status names this class by its fully qualified name.
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.instancerefs.SwcServiceDependencyInCompositionInstanceRef"));
			}
		}
		else
		{
			if (status != null)
			{
				// Any other verifier type is reported as incompatible, naming both that verifier's
				// class and this class.
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.instancerefs.SwcServiceDependencyInCompositionInstanceRef"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and this entity's name, so
		// instances of this type share the same definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(),
				"SwcServiceDependencyInCompositionInstanceRef");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Looks up one definition by the same model type and entity name plus the attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(),
				"SwcServiceDependencyInCompositionInstanceRef", attributeName);
	}
}
