/*
 * Maps one J1939 Rm outgoing-request service-needs element onto rows of the CMN2_ServiceNeeds
 * table, whose ServiceNeeds_Type column tells this type apart from others in the same table. The
 * static class loaders run a query under the DatabaseAccessor lock and build instances by
 * reflection, reusing any already in the persistent-entity cache. Each instance fills its three
 * string attributes (category, uuid, shortName) through dbLoad. dbSave inserts or updates that row
 * and cascades to three dependency references, and dbDelete unsets those references before
 * removing the row. The model* methods expose the three attributes by name; this type has no
 * children and no named references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IJ1939RmOutgoingRequestServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Persistent and model-facing form of the element; m_tresosDB and m_dbId together tell whether the
 * object is attached, with an id below zero meaning no row exists yet.
 */
public class J1939RmOutgoingRequestServiceNeeds extends AbstractServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity, IJ1939RmOutgoingRequestServiceNeeds, IConstants, IModelElementNames
{


	/**
	 * Used by newInstance; only a fresh random UUID is set, so shortName and category stay as the
	 * superclass leaves them until set or loaded.
	 */
	protected J1939RmOutgoingRequestServiceNeeds()
	{
		setUuid(UUID.randomUUID().toString());
	}


	/**
	 * Rejects an empty short name through Assert before any state is touched, then gives the
	 * object a fresh random UUID; the object stays detached until dbSave inserts it.
	 */
	public J1939RmOutgoingRequestServiceNeeds(String _shortName) {
		Assert.assertNotEmpty("shortName", _shortName);
		setShortName(_shortName);
		setUuid(UUID.randomUUID().toString());
	}


	/**
	 * Reports the public interface rather than this implementation class, so callers comparing
	 * types work against IJ1939RmOutgoingRequestServiceNeeds.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IJ1939RmOutgoingRequestServiceNeeds.class;
	}
	
	/**
	 * Type string obtained from the factory for this class; dbSave writes it into
	 * ServiceNeeds_Type, and dbLoad and the loaders compare against it to accept only rows of this
	 * type.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance().getType((Class<? extends IIdentifiableClassEntity>)J1939RmOutgoingRequestServiceNeeds.class);


	/**
	 * Attaches to an existing row and loads it at once; dbLoad throws if id is negative or
	 * tresosDB is null, so both must be valid here.
	 */
	@Deprecated
	public J1939RmOutgoingRequestServiceNeeds(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		this.dbLoad();
	}

	
	/**
	 * Variant used when a query already produced the row: the result set must sit on that row, and
	 * attributes names the columns that follow the id and type columns.
	 */
	@Deprecated
	public J1939RmOutgoingRequestServiceNeeds(TresosDB tresosDB, long id, ResultSet cachedResult, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		this.dbLoad(cachedResult, attributes);
	}


	/**
	 * Returns early when already bound to the same database, so repeated binding does no further
	 * work in the superclass.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	

	/**
	 * Loads every row of this type; the prepared statement is cached in the accessor under a fixed
	 * name and built only on the first call.
	 */
	public static LinkedHashSet<IJ1939RmOutgoingRequestServiceNeeds> dbClassLoadJ1939RmOutgoingRequestServiceNeeds(TresosDB tresosDB, boolean recurse)
		throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement psInstances = accessor.getPreparedStatement("J1939RmOutgoingRequestServiceNeeds_selectIds");
		if (psInstances == null) {
			psInstances = accessor.createPreparedStatement("J1939RmOutgoingRequestServiceNeeds_selectIds", 
				accessor.createSelectIds(
					"CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null
				)
			);
		}
		return J1939RmOutgoingRequestServiceNeeds.dbClassLoadJ1939RmOutgoingRequestServiceNeeds(tresosDB, psInstances, null, recurse);
	}


	/**
	 * Loads a single row by id; a failure to bind the id is queued as an error and yields null
	 * instead of an exception.
	 */
	public static IJ1939RmOutgoingRequestServiceNeeds dbClassLoadJ1939RmOutgoingRequestServiceNeeds(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		final PreparedStatement psSelect = accessor.createPreparedStatement("J1939RmOutgoingRequestServiceNeeds_selectClassById", 
				accessor.createSelectRowById(
					"CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null
				)
			);
		try {
			psSelect.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<IJ1939RmOutgoingRequestServiceNeeds> loadedClasses = J1939RmOutgoingRequestServiceNeeds.dbClassLoadJ1939RmOutgoingRequestServiceNeeds(tresosDB, psSelect, null, recurse);
		// The set holds at most the one instance for this id; an empty or null set means no
		// matching row, or a row whose type did not match.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}
	
	
	/**
	 * Convenience overload that does not collect referencing ids.
	 */
	public static LinkedHashSet<IJ1939RmOutgoingRequestServiceNeeds> dbClassLoadJ1939RmOutgoingRequestServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return J1939RmOutgoingRequestServiceNeeds.dbClassLoadJ1939RmOutgoingRequestServiceNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader: runs the statement, turns each row into a cached or new instance, and
	 * optionally pairs each instance with the id held in the result's last column so the caller
	 * can link it to its referencing object.
	 */
	public static LinkedHashSet<IJ1939RmOutgoingRequestServiceNeeds> dbClassLoadJ1939RmOutgoingRequestServiceNeeds(TresosDB tresosDB, PreparedStatement prepStatement, List<String> attributes, boolean recurse, List<Pair<Long,IJ1939RmOutgoingRequestServiceNeeds>> referingIds)
	{
		final LinkedHashSet<IJ1939RmOutgoingRequestServiceNeeds> classes = new LinkedHashSet<IJ1939RmOutgoingRequestServiceNeeds>();
		ResultSet result;
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The lock covers the query and the whole row loop, since the rows are read while the
			// accessor's statement state is in use; referenced objects load only after the lock is
			// released.
			synchronized (accessor) {
				try {
					result = accessor.executeQuery(prepStatement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// index of the last column, holding the referencing class id
				final int referingIdIndex = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				// create and load instances
				while (result.next()) {
					// Returns null for rows whose type string does not resolve to this interface,
					// so mixed-type rows are skipped instead of failing the load.
					final IJ1939RmOutgoingRequestServiceNeeds newInstance = dbClassLoadCreateClassJ1939RmOutgoingRequestServiceNeeds(tresosDB, result, attributes);
					if (newInstance == null) continue;
					classes.add(newInstance);
					// remember instances refering to zero or many instances of this class type
					if (referingIds != null) {
						// Reads the last column only when referingIds was given; the index is
						// computed once from the result metadata before the loop.
						referingIds.add(new Pair<Long, IJ1939RmOutgoingRequestServiceNeeds>(new Long(result.getLong(referingIdIndex)), newInstance));
					}
				}
				// Closed inside the lock and before recursion, so the nested loads in
				// dbLoadReferenced do not run while this result is open.
				result.close();
			}
			// recursively load referenced objects
			if (recurse) {
				// Recursion works on the finished set, so each instance loads its three dependency
				// references once the whole result has been read.
				final Iterator<IJ1939RmOutgoingRequestServiceNeeds> iter = classes.iterator();
				while (iter.hasNext()) {
					((IPersistentEntity)iter.next()).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			// An SQL failure is queued rather than thrown, and the instances built so far are
			// still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}


	/**
	 * Same as the set loader, but keyed by short name; overload without referencing ids.
	 */
	public static java.util.LinkedHashMap<String,IJ1939RmOutgoingRequestServiceNeeds> dbClassLoadIdentifiableJ1939RmOutgoingRequestServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return J1939RmOutgoingRequestServiceNeeds.dbClassLoadIdentifiableJ1939RmOutgoingRequestServiceNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Like the set loader, except the map is keyed by short name, so two rows with the same name
	 * keep only the later instance, at the position where that name was first inserted.
	 */
	public static java.util.LinkedHashMap<String,IJ1939RmOutgoingRequestServiceNeeds> dbClassLoadIdentifiableJ1939RmOutgoingRequestServiceNeeds(TresosDB tresosDB, PreparedStatement prepStatement, List<String> attributes, boolean recurse, List<Pair<Long,IJ1939RmOutgoingRequestServiceNeeds>> referingIds)
	{
		final LinkedHashMap<String,IJ1939RmOutgoingRequestServiceNeeds> classes = new LinkedHashMap<String,IJ1939RmOutgoingRequestServiceNeeds>();
		ResultSet result;
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				try {
					result = accessor.executeQuery(prepStatement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// index of the last column, holding the referencing class id
				final int referingIdIndex = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				// create and load instances
				while (result.next()) {
					IJ1939RmOutgoingRequestServiceNeeds newInstance = dbClassLoadCreateClassJ1939RmOutgoingRequestServiceNeeds(tresosDB, result, attributes);
					if (newInstance == null) continue;
					classes.put(newInstance.getShortName(), newInstance);
					// remember instances refering to zero or many instances of this class type
					if (referingIds != null) {
						referingIds.add(new Pair<Long,IJ1939RmOutgoingRequestServiceNeeds>(new Long(result.getLong(referingIdIndex)), newInstance));
					}
				}
				result.close();
			}
			// recursively load referenced objects
			if (recurse) {
				final Iterator<IJ1939RmOutgoingRequestServiceNeeds> iter = classes.values().iterator();
				while (iter.hasNext()) {
					((IPersistentEntity)iter.next()).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}


	/**
	 * Builds or reuses the instance for the current row: column 1 holds the row id and column 2
	 * the type string.
	 */
	private static IJ1939RmOutgoingRequestServiceNeeds dbClassLoadCreateClassJ1939RmOutgoingRequestServiceNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		try {
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			final String type = result.getString(2);
			final Class<?> clazz = tresosDB.getFactory().getClass(type);
			// A type unknown to the factory, or one not implementing this interface, gives null;
			// callers skip such rows.
			if ((clazz == null) || !IJ1939RmOutgoingRequestServiceNeeds.class.isAssignableFrom(clazz)) {
				return null;
			}
			// The cache is keyed on the AbstractServiceNeeds base class plus the id, so a row
			// already loaded anywhere returns the very same object and is not loaded twice.
			IJ1939RmOutgoingRequestServiceNeeds instance = (IJ1939RmOutgoingRequestServiceNeeds)accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);
			if (instance == null) {
				try {
					// Without an attribute list the two-argument constructor runs its own query
					// through dbLoad; with one, the four-argument constructor reads values
					// straight from the current row.
					if (attributes == null) {
						final Constructor<?> constructor = clazz.getConstructor(new Class<?>[] {TresosDB.class, long.class});
						instance = (IJ1939RmOutgoingRequestServiceNeeds)constructor.newInstance(tresosDB, id);
					}
					else {
						final Constructor<?> constructor = clazz.getConstructor(new Class<?>[] {TresosDB.class, long.class, ResultSet.class, List.class});
						instance = (IJ1939RmOutgoingRequestServiceNeeds)constructor.newInstance(tresosDB, id, result, attributes);
					}
					// Only new instances are added; cached ones were registered when first built.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)instance);
				}
				catch (Exception e) {
					// Any reflection or constructor failure, including a TresosDBException from
					// dbLoad, surfaces as an unchecked IllegalStateException naming the class.
					throw new IllegalStateException("Cannot access class " + clazz.getName() + ": " + e.getMessage(), e);
				}
			}
			return instance;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}


	/**
	 * Reloads all attributes with a fresh query for this object's id.
	 */
	public boolean dbLoad() throws TresosDBException
	{
		return this.dbLoad(null, null);
	}
	
	
	/**
	 * Fills the attributes either from a caller's row or from a query of its own; returns false on
	 * a missing row, a type mismatch or an SQL error, each queued on the database.
	 */
	public boolean dbLoad(ResultSet cachedResult, List<String> attributes)
		throws TresosDBException
	{
		// Both checks throw instead of queueing, since without an id or database there is nowhere
		// to report to or load from.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			ResultSet result = cachedResult;
			boolean mustCloseResult = false;
			// A cached row is used only when both row and column list are given; otherwise the
			// full three-column query runs and its result belongs to this method.
			if ((result == null) || (attributes == null)) {
				// load all attributes
				mustCloseResult = true;
				PreparedStatement ps = accessor.getPreparedStatement("J1939RmOutgoingRequestServiceNeeds_selectClassSingleAttributes");
				String[] allAttributes = {
					"category", "uuid", "shortName"
				};
				try {
					if (ps == null) {
						ps = accessor.createPreparedStatement("J1939RmOutgoingRequestServiceNeeds_selectClassSingleAttributes",
							accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", allAttributes));
					}
					attributes = Arrays.asList(allAttributes);
					ps.setLong(1, m_dbId);
					result = accessor.executeQuery(ps);
					// next() moves the new result onto its single row; a cached row is used as is,
					// with no next() call.
					if ((result == null) || !result.next()) {
						return false;
					}
				}			
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			// check discriminator
			try {
				// Column 2 holds the stored type; a row of another type is refused so that this
				// object is never filled from a foreign row.
				String type = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(type)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			// fill instance attributes
			try {
				// While set, dbSave returns at once, so a save triggered while the setters run
				// does not write a half-filled object back.
				m_dbLoop = true;

				// Attribute columns follow the id and type columns, hence plus 3: "category" at
				// list index 0 reads column 3, and "uuid" at index 1 reads column 4. Every name
				// used here must therefore appear in the list.
				int idx = attributes.indexOf("category") + 3;
				// A column whose metadata type is NULL marks the attribute invalid instead of
				// storing a value.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					this.setCategory(result.getString(idx));
				} else {
					this.setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					this.setUuid(result.getString(idx));
				} else {
					this.setUuidInvalid();
				}

				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					this.setShortName(result.getString(idx));
				} else {
					this.setShortNameInvalid();
				}

				// Only a result opened here is closed; a cached result stays open for the caller's
				// row loop.
				if (mustCloseResult) {
					result.close();
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}
			// Cleared once the load finishes without an error; the discriminator and SQL failure
			// paths return before reaching here.
			m_customAttributes = null;
		}
		return true;
	}
	
	
	/**
	 * Loads the three dependency references that can act as this element's parent, each with false
	 * as its argument.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		this.dbLoadSwcServiceDependency(false);
		this.dbLoadBswModuleDependency(false);
		this.dbLoadBswServiceDependency(false);
	}

	
	/**
	 * A detached object is skipped silently; otherwise passing null selects the bound database,
	 * which takes the update path in the full save.
	 */
	public void dbSave() throws TresosDBException
	{
		if ((m_tresosDB == null) || (m_dbId < 0)) {
			return;
		}
		this.dbSave(null, DB_SAVE_BOTH);
	}
	
	
	/**
	 * Saves both the row and the associations; for an already persistent object the full save
	 * returns at once when a database is passed.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		this.dbSave(tresosDB, DB_SAVE_BOTH);
	}


	/**
	 * The refs flags choose between the row and the association cascade. Order of checks: loop
	 * guard, database conflict, flag validity, early exit for persistent objects, then the parent
	 * check and the write inside a transaction.
	 */
	public void dbSave(TresosDB tresosDB, int refs)	throws TresosDBException	{
		/* loop prevention */
		if (m_dbLoop) return;
		// An object that already has a row in one database may not be saved into a different one.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		/* check save refs */
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		/* already persistent: only saving of referenced elements continues */
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}
		/* save entity */
		if (tresosDB == null) {
			// A null argument falls back to the bound database; a given one becomes the binding.
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		/* check parent */
		final IEntity parent = (IEntity)modelGetParent();
		// The parent returned by modelGetParent must live in the same database, otherwise the
		// reference from this row would point outside it.
		if ((parent != null) && (parent.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembers whether the caller already runs a transaction; only a transaction opened here
		// is committed or rolled back here.
		final boolean hasTransaction = accessor.hasTransaction();
		try {			
			// register own transaction?
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// save data
			 if (refs == DB_SAVE_ASSOCIATIONS) {
				// save only referenced
				if (m_dbId < 0) {
					// The association-only mode needs an existing row, since the cascaded
					// references point to it.
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
						this.dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
						this.dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
						this.dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0) {
				// insert
				PreparedStatement insertClass = accessor.getPreparedStatement("J1939RmOutgoingRequestServiceNeeds_insertSingleAttributes");
				try {
					if (insertClass == null) {
						insertClass = accessor.createPreparedStatement("J1939RmOutgoingRequestServiceNeeds_insertSingleAttributes",
							accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type", new String[] {
													"category", "uuid", "shortName"
									}));
					}
					// Parameter 1 is the type discriminator and 2 to 4 are category, uuid and
					// shortName in that order; invalid attributes are stored as SQL NULL.
					insertClass.setString(1, DB_DISCRIMINATOR_VALUE);
									if (this.isCategoryValid()) {
										insertClass.setString(2, this.getCategory());
									} else {
										insertClass.setNull(2, java.sql.Types.VARCHAR);
									}

									if (this.isUuidValid()) {
										insertClass.setString(3, this.getUuid());
									} else {
										insertClass.setNull(3, java.sql.Types.VARCHAR);
									}

									if (this.isShortNameValid()) {
										insertClass.setString(4, this.getShortName());
									} else {
										insertClass.setNull(4, java.sql.Types.VARCHAR);
									}

							// Anything other than exactly one inserted row is queued as an error;
							// the return skips the commit, so the finally block rolls back a
							// transaction opened here.
							if (accessor.executeUpdate(insertClass) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
					}
					// The new id is taken from the accessor immediately after the insert; from
					// then on the object counts as persistent.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes, cache registration and the association cascade all need the
				// new id, so they run only after the insert succeeded.
				this.dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					this.dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
					this.dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
					this.dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
				}
			}
			else {
				// update
				PreparedStatement updateClass = accessor.getPreparedStatement("J1939RmOutgoingRequestServiceNeeds_updateSingleAttributes");
				try {
					if (updateClass == null) {
						updateClass = accessor.createPreparedStatement("J1939RmOutgoingRequestServiceNeeds_updateSingleAttributes",
							accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] {
																	"category", "uuid", "shortName"
									}));
                    }
					// Same positions as the insert, with the row id bound last at position 5 for
					// the WHERE clause.
					updateClass.setString(1, DB_DISCRIMINATOR_VALUE);
									if (this.isCategoryValid()) {
										updateClass.setString(2, this.getCategory());
									} else {
										updateClass.setNull(2, java.sql.Types.VARCHAR);
									}

									if (this.isUuidValid()) {
										updateClass.setString(3, this.getUuid());
									} else {
										updateClass.setNull(3, java.sql.Types.VARCHAR);
									}

									if (this.isShortNameValid()) {
										updateClass.setString(4, this.getShortName());
									} else {
										updateClass.setNull(4, java.sql.Types.VARCHAR);
									}

					updateClass.setLong(5, m_dbId);
					// An update that touches no row, or several, counts as a failure and leads to
					// the same rollback path as a failed insert.
					if (accessor.executeUpdate(updateClass) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
						return;
					}
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// commit changes
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// True here only if this call opened the transaction and did not commit it, that is
			// after an early return or an exception.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}


	/**
	 * Unsets the three dependency references first, then removes custom attributes and the row,
	 * and finally detaches the object.
	 */
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		this.unsetAllSwcServiceDependency();
		this.unsetAllBswModuleDependency();
		this.unsetAllBswServiceDependency();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row itself, while m_dbId still identifies it.
		this.dbDeleteCustomAttributes();
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeClass = accessor.getPreparedStatement("J1939RmOutgoingRequestServiceNeeds_removeSingleAttributes");
				if (removeClass == null) {
					removeClass = accessor.createPreparedStatement("J1939RmOutgoingRequestServiceNeeds_removeSingleAttributes",
						accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
				}
				removeClass.setLong(1, m_dbId);
				// The affected row count is not checked, so deleting a row that is already gone is
				// not reported.
				accessor.executeUpdate(removeClass);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Even if the delete failed and was only queued, the object is taken out of the cache and
		// detached; id -1 makes dbLoad throw and dbSave insert afresh.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}


	/**
	 * Returns the shared factory singleton, which also supplies the model type for the custom
	 * attribute lookups.
	 */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}


	/**
	 * The nine element types that may contain this element in the model.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
			new Class[] {IARPackage.class,
							IAUTOSAR.class,
							IAtomicSwComponentType.class,
							IBswInternalBehavior.class,
							IBswModuleDependency.class,
							IBswModuleDescription.class,
							IBswServiceDependency.class,
							ISwcInternalBehavior.class,
							ISwcServiceDependency.class}
		);
	}

	
	/**
	 * Checks SwcServiceDependency, then BswModuleDependency, then BswServiceDependency, and
	 * returns the first one that is set; dbSave relies on this to check the parent's database.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)this.getSwcServiceDependency();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)this.getBswModuleDependency();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)this.getBswServiceDependency();
		if (parent != null) {
			return parent;
		}
		return null;
	}
	
	
	public boolean modelHasParent() {
		return this.modelGetParent() != null;
	}
	

	/**
	 * Returns a detached instance with only a random UUID, through the protected constructor.
	 */
	@Override
	public IClassEntity newInstance() {
		return new J1939RmOutgoingRequestServiceNeeds();
	}
	

	/**
	 * Returns null for any argument.
	 */
	public String modelGetName(IClassEntity entity) {
		return null;
	}


	/**
	 * This element holds no children, so the child list methods return empty lists.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}


	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}


	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}


	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	
	/**
	 * The switch has only a default branch, so every name is refused with an exception; a null
	 * name fails earlier, at hashCode().
	 */
	public void modelAddChild(String name, IClassEntity child) {
		String __modelChildName__ = name;
		int __modelChildNameHash__ = __modelChildName__.hashCode();
		switch(__modelChildNameHash__) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
	}


	/**
	 * Refuses every name, like modelAddChild, since there are no children to remove.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		String __modelChildName__ = name;
		int __modelChildNameHash__ = __modelChildName__.hashCode();
		switch(__modelChildNameHash__) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
	}


	/**
	 * The child query methods below all reject every name, because no child kinds exist.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		String __modelChildName__ = name;
		int __modelChildNameHash__ = __modelChildName__.hashCode();
		switch(__modelChildNameHash__) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
	}


	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		String __modelChildName__ = name;
		int __modelChildNameHash__ = __modelChildName__.hashCode();
		switch(__modelChildNameHash__) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
	}


	@Override
	public boolean modelIsChildOrdered(String name) {
		String __modelChildName__ = name;
		int __modelChildNameHash__ = __modelChildName__.hashCode();
		switch(__modelChildNameHash__) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
	}
	

	public Class<?> modelGetChildType(String name) {
		String __modelChildName__ = name;
		int __modelChildNameHash__ = __modelChildName__.hashCode();
		switch(__modelChildNameHash__) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
	}


	/**
	 * No named references are exposed, so the reference list is empty and name lookups fail.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}


	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}


	/**
	 * Throws for every name, including ones that modelGetReferenceNames might suggest, since that
	 * list is empty.
	 */
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	
	/**
	 * The reference query and edit methods below each reject every name, matching the empty
	 * reference list.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		String __modelRefName__ = name;
		int __modelRefNameHash__ = __modelRefName__.hashCode();
		switch(__modelRefNameHash__) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		String __modelRefName__ = name;
		int __modelRefNameHash__ = __modelRefName__.hashCode();
		switch(__modelRefNameHash__) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) 
	{
		String __modelRefName__ = name;
		int __modelRefNameHash__ = __modelRefName__.hashCode();
		switch(__modelRefNameHash__) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		String __modelAssocName__ = name;
		int __modelAssocNameHash__ = __modelAssocName__.hashCode();
		switch(__modelAssocNameHash__) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
		
	}


	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		String __modelAssocName__ = name;
		int __modelAssocNameHash__ = __modelAssocName__.hashCode();
		switch(__modelAssocNameHash__) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
		
	}


	@Override
	public boolean modelIsSingleValueReference(String name) {
		String __modelAssocName__ = name;
		int __modelAssocNameHash__ = __modelAssocName__.hashCode();
		switch(__modelAssocNameHash__) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
		
	}
	

	public Class<?> modelGetReferenceType(String name) {
		String __modelAssocName__ = name;
		int __modelAssocNameHash__ = __modelAssocName__.hashCode();
		switch(__modelAssocNameHash__) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
		
	}

	/**
	 * Built on first use and then reused; the list is unmodifiable, so callers cannot change the
	 * shared copy.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"category", "uuid", "shortName"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}


	/**
	 * Gives an empty list for an invalid attribute and a one-element list otherwise; an unknown
	 * name throws.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		final List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "category":
				if (this.isCategoryValid()) {
					results.add(this.getCategory());
				}
				break;
			case "uuid":
				if (this.isUuidValid()) {
					results.add(this.getUuid());
				}
				break;
			case "shortName":
				if (this.isShortNameValid()) {
					results.add(this.getShortName());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}


	/**
	 * Values come in the fixed order category, uuid, shortName with invalid ones left out, so
	 * positions shift: with category invalid, the uuid is element 0.
	 */
	public List<Object> modelGetAttributes() {
		final List<Object> results = new LinkedList<Object>();
			if (this.isCategoryValid()) {
				results.add(this.getCategory());
			}
			if (this.isUuidValid()) {
				results.add(this.getUuid());
			}
			if (this.isShortNameValid()) {
				results.add(this.getShortName());
			}
		return results;
	}


	/**
	 * The value is cast to String, so a value of any other type fails with ClassCastException; a
	 * single-valued attribute is overwritten, not appended.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "category":
				this.setCategory((String)value);
				break;
			case "uuid":
				this.setUuid((String)value);
				break;
			case "shortName":
				this.setShortName((String)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
	}


	/**
	 * The value argument is ignored; the named attribute is marked invalid whatever was passed.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			case "category":
				this.setCategoryInvalid();
				break;
			case "uuid":
				this.setUuidInvalid();
				break;
			case "shortName":
				this.setShortNameInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
	}


	/**
	 * All three attributes hold a single value; only unknown names throw.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	/**
	 * Each of the three attributes has String type.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	
	/**
	 * Checks run only with an AbstractVerifier: first the inherited checks, then the type-specific
	 * one. A null or foreign verifier only adds a status entry, and only when status is not null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyJ1939RmOutgoingRequestServiceNeeds(this, status);
		}
		else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(J1939RmOutgoingRequestServiceNeeds.class.getName()));
			}
		}
		else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), J1939RmOutgoingRequestServiceNeeds.class.getName()));
		}
	}


	/**
	 * Looks up custom attribute definitions by the factory's model type and the fixed entity name
	 * "J1939RmOutgoingRequestServiceNeeds".
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "J1939RmOutgoingRequestServiceNeeds");
	}


	/**
	 * Single-definition lookup with the same model type and entity name as
	 * getCustomAttributeDefinitions.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "J1939RmOutgoingRequestServiceNeeds", attributeName);
	}
}
