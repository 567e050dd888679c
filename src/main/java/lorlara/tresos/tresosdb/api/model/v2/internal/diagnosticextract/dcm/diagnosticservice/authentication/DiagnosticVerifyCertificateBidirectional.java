/*
 * Maps one diagnostic authentication element onto a row of the shared DIA2_DiagnosticCommonElement
 * table. The element has four single attributes (authenticationTimeout, category, uuid, shortName)
 * and single references to an access permission and an authentication class. Static loaders run a
 * prepared query under the accessor's lock and build one entity per row, using the
 * persistent-entity cache and reflective load constructors, then optionally load referenced
 * entities. Instance methods load, insert, update and delete the row, joining a caller's
 * transaction or running their own. The model* methods give generic tree code access to the same
 * data by attribute and reference name, and the entity has no children.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.authentication;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticAuthenticationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticVerifyCertificateBidirectional;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Rows of this type sit in DIA2_DiagnosticCommonElement next to other common elements and are told
 * apart by the discriminator column. m_dbId stays negative until the first insert, and m_dbLoop is
 * true only while dbLoad copies columns into fields.
 */
public class DiagnosticVerifyCertificateBidirectional extends AbstractDiagnosticAuthentication implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticVerifyCertificateBidirectional, IConstants, IModelElementNames
{
	/**
	 * Protected empty constructor
	 */
	protected DiagnosticVerifyCertificateBidirectional()
	{
		// initialize the UUID
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Public constructor with short name as argument
	 * @param shortName must not be empty
	 */
	public DiagnosticVerifyCertificateBidirectional(final String shortName)
	{
		// The name is checked before setShortName runs; a random UUID string is then assigned, as
		// in the empty constructor, so each new instance starts with its own uuid.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		
		// initialize the UUID
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Returns the interface type of this entity
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Reports the interface, not this class; the bulk loaders also test row types against this
		// same interface.
		return IDiagnosticVerifyCertificateBidirectional.class;
	}

	/**
	 * Resolved once at class initialization from the factory's type name for this class. dbLoad
	 * rejects rows whose discriminator differs from it, and both save paths bind it as the first
	 * statement parameter.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticVerifyCertificateBidirectional.class);
	
	/**
	 * Load constructor
	 * @param tresosDB
	 * @param id
	 */
	@Deprecated()
	public DiagnosticVerifyCertificateBidirectional(TresosDB tresosDB, long id)
	{
		// Both fields must be set before dbLoad, which throws when the id is negative or the
		// database is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		// Runs its own single-row query for this id. A false result (row missing, wrong
		// discriminator, SQL error) is ignored here, so the object can come back with unloaded
		// fields and at most a queued error.
		dbLoad();
	}
	
	/**
	 * Load constructor
	 * @param tresosDB
	 * @param id
	 */
	@Deprecated()
	public DiagnosticVerifyCertificateBidirectional(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		// Reuses a row that a bulk query has already positioned; attributes names the selected
		// attribute columns in order, so no extra query is issued.
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Skipping the identical database avoids redoing the superclass work for a no-op
		// reassignment.
		if (m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
		
	}	
	
	/**
	 * Load all objects of this type
	 * @param tresosDB
	 * @param recurse
	 * @return
	 */	
	public static LinkedHashSet<IDiagnosticVerifyCertificateBidirectional> dbClassLoadDiagnosticVerifyCertificateBidirectional(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// The id select is cached in the accessor under a fixed key and built only on first use;
		// rows are filtered by type later, in the per-row create step.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticVerifyCertificateBidirectional_selectIds");
		if (selectIds == null)
		{
			// The select carries no attribute list. Each row is therefore built through the
			// two-argument load constructor, which runs its own attribute query per row.
			selectIds = accessor.createPreparedStatement("DiagnosticVerifyCertificateBidirectional_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}
		
		// Null attributes means every row triggers one extra single-row query in dbLoad.
		return dbClassLoadDiagnosticVerifyCertificateBidirectional(tresosDB, selectIds, null, recurse);
	}

	// load a single object by its database id
	public static IDiagnosticVerifyCertificateBidirectional dbClassLoadDiagnosticVerifyCertificateBidirectional(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Unlike the bulk select, this statement is created on every call rather than fetched from
		// the accessor first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticVerifyCertificateBidirectional_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try {
			// A failure binding the id queues FAILED_SELECT and returns null, the same result the
			// caller gets for a missing row.
			selectClassById.setLong(1, id);
		} 
		catch (SQLException e) {
			// queue error
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			
			return null;
		}		
		
		final LinkedHashSet<IDiagnosticVerifyCertificateBidirectional> loadedClasses = dbClassLoadDiagnosticVerifyCertificateBidirectional(tresosDB, selectClassById, null, recurse);
		// The set keeps insertion order, so this is the first row read; a null or empty set yields
		// null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<IDiagnosticVerifyCertificateBidirectional> dbClassLoadDiagnosticVerifyCertificateBidirectional(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadDiagnosticVerifyCertificateBidirectional(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Core bulk loader: it queries under the accessor lock, builds one entity per accepted row,
	 * optionally records referingIds pairs, then optionally loads references. SQL and query
	 * failures are queued on the database rather than thrown, and entities built before a mid-loop
	 * SQLException are still returned.
	 */
	public static LinkedHashSet<IDiagnosticVerifyCertificateBidirectional> dbClassLoadDiagnosticVerifyCertificateBidirectional(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticVerifyCertificateBidirectional>> referingIds)
	{
		final LinkedHashSet<IDiagnosticVerifyCertificateBidirectional> classes = new LinkedHashSet<IDiagnosticVerifyCertificateBidirectional>();
		
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The loaders and dbLoad in this class all synchronize on the same accessor, so only
			// one of them reads a result set at a time.
			synchronized (accessor)
			{
				ResultSet result = null;
				try 
				{
					result = accessor.executeQuery(statement);
				} 
				catch (TresosDBException e)
				{
					// queue error
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					
					// return empty collection
					return classes;
				}

				// A null result set yields the empty set with no error queued.
				if (result == null)
					return classes;
				
				// Computed only when pairs are requested. The last column of each row is read as
				// the referring id; for example, a 5-column result pairs each entity with column
				// 5's value.
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1; 

				while (result.next())
				{
					final IDiagnosticVerifyCertificateBidirectional o = dbClassLoadCreateClassDiagnosticVerifyCertificateBidirectional(tresosDB, result, attributes);
					// Rows whose discriminator maps to no class, or to a class outside this
					// interface, come back null and are skipped without an error.
					if (o == null)
						continue;

					// The set drops a second occurrence of the same cached instance, but
					// referingIds still gets one pair per row.
					classes.add(o);
					
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long,IDiagnosticVerifyCertificateBidirectional>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			
			// References load only after the result set is closed and the lock block has ended, so
			// their queries do not run inside this iteration.
			if (recurse)
			{
				for (IDiagnosticVerifyCertificateBidirectional o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			
		} 
		catch (SQLException e) 
		{
			// queue error
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}
	
	// objects are keyed by their short name
	public static LinkedHashMap<String,IDiagnosticVerifyCertificateBidirectional> dbClassLoadIdentifiableDiagnosticVerifyCertificateBidirectional(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableDiagnosticVerifyCertificateBidirectional(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Same flow as the set-based loader, but entities are keyed by getShortName. Two rows with the
	 * same short name leave only the later entity in the map, while referingIds keeps both pairs.
	 */
	public static LinkedHashMap<String,IDiagnosticVerifyCertificateBidirectional> dbClassLoadIdentifiableDiagnosticVerifyCertificateBidirectional(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticVerifyCertificateBidirectional>> referingIds)
	{
		final LinkedHashMap<String,IDiagnosticVerifyCertificateBidirectional> classes = new LinkedHashMap<String,IDiagnosticVerifyCertificateBidirectional>();
		
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try 
				{
					result = accessor.executeQuery(statement);
				} 
				catch (TresosDBException e)
				{
					// queue error
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					
					// return empty collection
					return classes;
				}

				if (result == null)
					return classes;
				
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1; 

				while (result.next())
				{
					final IDiagnosticVerifyCertificateBidirectional o = dbClassLoadCreateClassDiagnosticVerifyCertificateBidirectional(tresosDB, result, attributes);
					if (o == null)
						continue;
					
					// An entity whose getShortName returns null is stored under the null key,
					// which LinkedHashMap accepts.
					classes.put(o.getShortName(), o);
					
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long,IDiagnosticVerifyCertificateBidirectional>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			
			if (recurse)
			{
				for (IDiagnosticVerifyCertificateBidirectional o : classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			
		} 
		catch (SQLException e) 
		{
			// queue error
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}
	
	/**
	 * Create a new class of this type or sub-types from the database
	 * @param tresosDB
	 * @param result
	 * @return
	 * @throws TresosDBException 
	 */
	private static IDiagnosticVerifyCertificateBidirectional dbClassLoadCreateClassDiagnosticVerifyCertificateBidirectional(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Column 1 is read as the id and column 2 as the discriminator, so any statement handed to
		// the loaders must return them first and in that order.
		try
		{
			// get the database id
			final long id = result.getLong(1);
		
			// get the discriminator
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			
			// An unknown discriminator resolves to null and the row is skipped.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null)
				return null;
			
			// isAssignableFrom admits subtypes, so a row of a derived type is built by that type's
			// own constructor, not this class's.
			if (!IDiagnosticVerifyCertificateBidirectional.class.isAssignableFrom(type))
				return null;

			// perform search in cache
			IDiagnosticVerifyCertificateBidirectional o = (IDiagnosticVerifyCertificateBidirectional) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			// The cache is keyed by AbstractDiagnosticCommonElement and the id. An entity already
			// cached under that key is returned as is, without re-reading the row's attributes.
			if (o == null)
			{
				try 
				{
					// With no attribute list, the two-argument constructor queries the row itself;
					// with one, the four-argument constructor reads the current row. Every type a
					// discriminator can map to needs public constructors with exactly these
					// parameter types, or getConstructor fails.
					if (attributes == null)
					{
						final Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
						o = (IDiagnosticVerifyCertificateBidirectional) c.newInstance(tresosDB, id);
						
					}
					else
					{
						final Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (IDiagnosticVerifyCertificateBidirectional) c.newInstance(tresosDB, id, result, attributes);
					}
					
					// add the new created item to the cache
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e) 
				{
					// Reflection failures, including exceptions thrown inside the constructor,
					// surface as an unchecked IllegalStateException instead of a queued error, and
					// nothing is added to the cache.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			
			return o;
		} 
		catch (SQLException e) 
		{
			// queue error
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		// Reached only after an SQLException, whose message has been queued.
		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Null arguments make dbLoad run its own query for this id.
		return dbLoad(null, null);
	}
	
	/**
	 * Copies the four single attributes into the fields. If result and attributes are both given,
	 * result must already sit on this entity's row and is left open for the caller. Otherwise a
	 * cached single-row select runs and its result set is closed here. Returns false on a missing
	 * row, type mismatch or SQL failure.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		else if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// execute the query if none has been executed
			boolean ownQuery = false;
			// Both arguments must be present to reuse the caller's row; a result without
			// attributes is ignored and the row is queried afresh.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				
				// load all single attributes
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticVerifyCertificateBidirectional_selectClassSingleAttributes");
				// This order fixes the column layout read below: id, discriminator, then these
				// four.
				String[] attrs = new String[] { 
					"authenticationTimeout",
					"category",
					"uuid",
					"shortName"
				};
				
				try 
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("DiagnosticVerifyCertificateBidirectional_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
					}
					
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);				

					result = accessor.executeQuery(stmnt);
					// next() moves the cursor onto the row; an empty result returns false without
					// queuing an error.
					if (result == null || !result.next())
					{
						return false;
					}
				} 
				catch (SQLException e) 
				{
					// queue error
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} 
				catch (TresosDBException e)
				{
					// queue error
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			
			try 
			{
				String discriminator = result.getString(2);
				// The match is exact, so a row with any other discriminator, a subtype's included,
				// is refused with INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) 
				{
					// queue error
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} 
			catch (SQLException e) 
			{
				// queue error
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
	
			try 
			{
				// While this flag is set, any dbSave call reached from the setters below returns
				// at once. The finally block clears it on every path.
				m_dbLoop = true;
				
				// attribute columns follow the id and discriminator columns
				int idx = attributes.indexOf("authenticationTimeout") + 3;
				// With the default list, authenticationTimeout is index 0 and so column 3;
				// category is column 4, uuid column 5 and shortName column 6. A caller's list must
				// contain all four names, because a missing name gives indexOf -1 and points at
				// column 2. A column whose metadata type is Types.NULL marks the attribute
				// invalid.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setAuthenticationTimeout(result.getDouble(idx));
				else
					setAuthenticationTimeoutInvalid();
			
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
			
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					this.setUuid(result.getString(idx));
				else
					this.setUuidInvalid();
			
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					String shortName = result.getString(idx);
					setShortName(shortName);
				}
				else
					setShortNameInvalid();
			
				// Only a result set opened by this method is closed; a caller's stays open for its
				// remaining rows.
				if (ownQuery)
					result.close();
			} 
			catch (SQLException e) 
			{
				// queue error
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} 
			finally 
			{
				m_dbLoop = false;
			}
	
			// make sure custom attributes will be reloaded later
			m_customAttributes = null;
			
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Called by the loaders when recurse is set, after the entity's own row has been read.
		dbLoadARPackage(false);
		dbLoadAccessPermission(false);
		dbLoadAuthenticationClass(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// Returns without writing if the entity was never saved or has no database. Saving a new
		// entity needs dbSave(TresosDB) so that a target database is known.
		if (m_tresosDB == null || m_dbId < 0)
			return;
		
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// For an already persisted entity this is a no-op, because the three-argument form returns
		// early for a non-null database unless refs is associations only.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs is a bit mask over DB_SAVE_BOTH. DB_SAVE_ASSOCIATIONS alone rewrites only the
	 * references of a persisted entity. Otherwise a new entity is inserted, with references if the
	 * association bit is set, and a persisted one gets its single attributes updated.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// do not re-enter dbSave while loading
		if (m_dbLoop)
			return;

		// An entity already stored in one database cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// Example: dbSave(db, DB_SAVE_BOTH) on an entity with m_dbId 7 returns here without
		// writing, while dbSave(null, DB_SAVE_BOTH) takes the update path.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		
		// From here on, tresosDB and m_tresosDB refer to the same database, which the error
		// queuing below relies on.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		final IEntity parentEntity = (IEntity) modelGetParent(); 
		// A package parent must already belong to the target database; an entity without a parent
		// passes this check.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// If a caller already opened a transaction, this method neither commits nor rolls back and
		// leaves both to the caller.
		final boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			
			// An associations-only save requires an existing row and writes no single attributes.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				
				// update references only
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
				dbSaveAuthenticationClass(DB_SAVE_ASSOCIATIONS);
	
			}
			// insert new entry into database?
			else if (m_dbId < 0)
			{
				// save the data and/or references
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticVerifyCertificateBidirectional_insertSingleAttributes");
 				// Insert parameters: 1 is the discriminator, 2 to 5 are the attributes in the
 				// column order given to createInsertRow. An invalid attribute is written as SQL
 				// NULL of the matching type.
 				try
 				{
 					if (insertSingleAttributes == null)
 					{
 						insertSingleAttributes = accessor.createPreparedStatement("DiagnosticVerifyCertificateBidirectional_insertSingleAttributes",
 							accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type",
 								new String[] { 
										"authenticationTimeout",
										"category",
										"uuid",
										"shortName"	
 								})
 							);
 					 } // if
 
					// set all values for prepared statement
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isAuthenticationTimeoutValid())
						insertSingleAttributes.setDouble(2, getAuthenticationTimeout());
					else
						insertSingleAttributes.setNull(2, java.sql.Types.DOUBLE);
					
					if (isCategoryValid())
						insertSingleAttributes.setString(3, getCategory());
					else
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					
					if (isUuidValid())
						insertSingleAttributes.setString(4, getUuid());
					else
						insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					
					if (isShortNameValid())
						insertSingleAttributes.setString(5, getShortName());
					else
						insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
					
					// Any row count other than one queues FAILED_UPDATE and returns. m_dbId then
					// stays negative, and the finally block rolls back a transaction this method
					// began.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// Assigning the id marks the entity as saved for every m_dbId check in this
					// class.
					m_dbId = accessor.queryId();
	
				} 
				catch (TresosDBException e) 
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
	
				dbSaveCustomAttributes();
				
				// add ourselves to the table cache before saving references
				accessor.getPersistentEntityCache().addEntity(this);
				
				// save references
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					// Reached only when the association bit is set; without it the new row is
					// stored without its references.
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
					dbSaveAuthenticationClass(DB_SAVE_ASSOCIATIONS);
				}
			}
			// update existing entry in database?
			else
			{
				// save the data
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticVerifyCertificateBidirectional_updateSingleAttributes");
 				try
				{
 					// Same parameter layout as the insert, plus the row id as parameter 6. An
 					// invalid attribute overwrites the stored value with NULL.
 					if (updateSingleAttributes == null)
 					{
 						updateSingleAttributes = accessor.createPreparedStatement("DiagnosticVerifyCertificateBidirectional_updateSingleAttributes",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
								new String[] { 
										"authenticationTimeout",
										"category",
										"uuid",
										"shortName"	
								})
	 						);
	
 					} // if
					
					// set all values for prepared statement
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isAuthenticationTimeoutValid())
						updateSingleAttributes.setDouble(2, getAuthenticationTimeout());
					else
						updateSingleAttributes.setNull(2, java.sql.Types.DOUBLE);
					
					if (isCategoryValid())
						updateSingleAttributes.setString(3, getCategory());
					else
						updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					
					if (isUuidValid())
						updateSingleAttributes.setString(4, getUuid());
					else
						updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					
					if (isShortNameValid())
						updateSingleAttributes.setString(5, getShortName());
					else
						updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
					
					updateSingleAttributes.setLong(6, m_dbId);
					
					// A count other than one, for example zero when no row has this id, queues
					// FAILED_UPDATE naming the id and table.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
						return;
					}
				}
				catch (TresosDBException e) 
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			
			// Commits only a transaction opened here.
			if (!hasTransaction)
				accessor.commitTransaction();			
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// Rolls back only a transaction this method began that is still open, as after the
			// early returns above.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// An entity that is not persistent is ignored.
		if (!dbIsPersistent())
			return;
		
		// remove references and parent
		unsetAllAccessPermission();
		unsetAllAuthenticationClass();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		
		// delete custom attributes
		dbDeleteCustomAttributes();
		
		// delete data
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try
		{			
			if (!hasTransaction)
				accessor.beginTransaction();
			
			try 
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticVerifyCertificateBidirectional_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticVerifyCertificateBidirectional_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked, so deleting a row that is already gone
				// queues no error.
				accessor.executeUpdate(removeSingleAttributes);
			} 
			catch (TresosDBException e) 
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}

		// The cache entry is removed and the fields are reset even when the delete queued an
		// error. m_dbId -1 returns the entity to the unsaved state, which dbSave(TresosDB) handles
		// as an insert.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists both IARPackage and IAUTOSAR as parent types; modelGetParent below consults only
		// getARPackage.
		return Arrays.<Class<? extends IEntity>> asList(IARPackage.class, IAUTOSAR.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// Returns the package or null; the cast requires the package object to implement
		// IClassEntity.
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null)
			return parent;

		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		// Returns a blank instance from the protected constructor, with a fresh uuid and no short
		// name.
		return new DiagnosticVerifyCertificateBidirectional();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}

	public boolean modelAcceptsChilds()
	{	
		// Together with the empty child lists and the throwing child methods below, this marks the
		// entity as a leaf.
		return false;
	}

	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
					
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// With no cases, every name throws INVALID_TYPE, and a null name throws
		// NullPointerException from the String switch.
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(final String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built lazily on first call and shared by all instances. Without synchronization, concurrent
	 * first calls may each build an equal list, and the last assignment is kept.
	 */
	private static List<String> s_modelReferenceNames = null;
	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			@SuppressWarnings("unchecked")
			final List<String> modelReferenceNames = 
				Arrays.asList(
					new String[] {
						"accessPermission",	
						"authenticationClass"
					}
				);
			// Wrapped as unmodifiable so callers cannot alter the shared list.
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Order follows modelGetReferenceNames. Absent references are left out, so the list holds zero
	 * to two entries.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getAccessPermission() != null)
			results.add((IClassEntity) getAccessPermission());
		if (getAuthenticationClass() != null)
			results.add((IClassEntity) getAuthenticationClass());
		
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		// Returns an empty or one-element list; an unknown name throws instead of returning empty.
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch (name)
		{
			case "accessPermission":
			{
				if (getAccessPermission() != null)
					results.add((IClassEntity) getAccessPermission());
				break;
			}
			case "authenticationClass":
			{
				if (getAuthenticationClass() != null)
					results.add((IClassEntity) getAuthenticationClass());
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) 
	{
		switch (name)
		{
			case "accessPermission":
			{
				return false;
			}
			case "authenticationClass":
			{
				return false;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) 
	{
		switch (name)
		{
			case "accessPermission":
			{
				return true;
			}
			case "authenticationClass":
			{
				return true;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) 
	{
		switch (name)
		{
			case "accessPermission":
			{
				return false;
			}
			case "authenticationClass":
			{
				return false;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "accessPermission":
			{
				// The type check runs before the setter, so a wrong type, null included, throws
				// and leaves the current reference unchanged.
				if (!(ref instanceof IDiagnosticAccessPermission))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
				setAccessPermission((IDiagnosticAccessPermission) ref);
				break;
			}
			case "authenticationClass":
			{
				if (!(ref instanceof IDiagnosticAuthenticationClass))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAuthenticationClass.class.getSimpleName());
				setAuthenticationClass((IDiagnosticAuthenticationClass) ref);
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "accessPermission":
			{
				if (!(ref instanceof IDiagnosticAccessPermission))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
				// Only the type of ref is checked, not whether it is the current target; passing
				// any access permission clears the reference.
				setAccessPermission(null);
				break;
			}
			case "authenticationClass":
			{
				if (!(ref instanceof IDiagnosticAuthenticationClass))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAuthenticationClass.class.getSimpleName());
				setAuthenticationClass(null);
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			case "accessPermission":
			{
				return true;
			}
			case "authenticationClass":
			{
				return true;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	// attributes
	
	private static List<String> s_modelAttributeNames = null;
	/**
	 * Maps each reference name to the interface that modelAddReference requires for it.
	 */
	public Class<?> modelGetReferenceType(final String name)
	{
		switch (name)
		{
			case "accessPermission":
			{
				return IDiagnosticAccessPermission.class;
			}
			case "authenticationClass":
			{
				return IDiagnosticAuthenticationClass.class;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}
	@Override
	public List<String> modelGetAttributeNames()
	{
		// Cached lazily and shared like the reference names; the order matches dbLoad's column
		// layout and modelGetAttributes.
		if (s_modelAttributeNames == null)
		{
			@SuppressWarnings("unchecked")
			final List<String> modelAttributeNames =
				Arrays.asList(
					new String[] {
							"authenticationTimeout",	
							"category",	
							"uuid",	
							"shortName"	
					}
				);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		final List<Object> results = new LinkedList<Object>();
		
		switch (name)
		{
			// An invalid attribute yields an empty list and a valid one a single element; for
			// example, a valid timeout of 2.5 gives [2.5].
			case "authenticationTimeout":
			{
				if (isAuthenticationTimeoutValid())
					results.add(getAuthenticationTimeout());
				break;
			}			
			case "category":
			{
				if (isCategoryValid())
					results.add(getCategory());
				break;
			}			
			case "uuid":
			{
				if (isUuidValid())
					results.add(getUuid());
				break;
			}			
			case "shortName":
			{
				if (isShortNameValid())
					results.add(getShortName());
				break;
			}			
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
		
		return results;
	}
	
	/**
	 * Returns values without names, in fixed order, with invalid ones skipped, so positions shift:
	 * with category invalid the list is [timeout, uuid, shortName].
	 */
	public List<Object> modelGetAttributes()
	{
		final List<Object> results = new LinkedList<Object>();
		
		if (isAuthenticationTimeoutValid())
			results.add(getAuthenticationTimeout());
					
		if (isCategoryValid())
			results.add(getCategory());
					
		if (isUuidValid())
			results.add(getUuid());
					
		if (isShortNameValid())
			results.add(getShortName());
					
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "authenticationTimeout":
			{
				// The cast requires a boxed Double, and any other value type throws
				// ClassCastException; modelGetAttributeType reports double.class for this name.
				setAuthenticationTimeout((Double) value);
				break;
			}
			case "category":
			{
				setCategory((String) value);
				break;
			}
			case "uuid":
			{
				setUuid((String) value);
				break;
			}
			case "shortName":
			{
				setShortName((String) value);
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			case "authenticationTimeout":
			{
				// Removal ignores value and marks the attribute invalid. It is then left out by
				// modelGetAttribute and stored as NULL on the next save.
				setAuthenticationTimeoutInvalid();
				break;
			}
			case "category":
			{
				setCategoryInvalid();
				break;
			}
			case "uuid":
			{
				setUuidInvalid();
				break;
			}
			case "shortName":
			{
				setShortNameInvalid();
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
			case "authenticationTimeout":
			{
				return true;
			}
			case "category":
			{
				return true;
			}
			case "uuid":
			{
				return true;
			}
			case "shortName":
			{
				return true;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}
	
	/**
	 * Covers the same four names as modelGetAttributeNames; an unknown name throws.
	 */
	public Class<?> modelGetAttributeType(final String name)
	{
		switch (name)
		{
			case "authenticationTimeout":
			{
				return double.class;
			}
			case "category":
			{
				return String.class;
			}
			case "uuid":
			{
				return String.class;
			}
			case "shortName":
			{
				return String.class;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	@Override
	public void verify(final IVerifier verifier, boolean recursive, final APIOperationStatus status)
	{
		// Only an AbstractVerifier is used: the superclass checks run first, then the
		// type-specific check. A null or foreign verifier adds a status entry instead, and nothing
		// is recorded when status is null.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticVerifyCertificateBidirectional(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.authentication.DiagnosticVerifyCertificateBidirectional"));
		}
		else if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.authentication.DiagnosticVerifyCertificateBidirectional"));
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and this entity's name given as a
		// literal string.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticVerifyCertificateBidirectional");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticVerifyCertificateBidirectional", attributeName);
	}
}
