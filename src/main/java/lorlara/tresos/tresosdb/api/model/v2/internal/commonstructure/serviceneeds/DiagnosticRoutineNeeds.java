/*
 * Persists one diagnostic routine needs element in a relational store and exposes it through a
 * generic interface keyed by attribute name. The seven single values live in one CMN2_ServiceNeeds
 * row, told apart from other service-needs kinds by a discriminator column, and the multi-valued
 * audience list lives in ATR2_DiagnosticCapabilityElement_Audience keyed by the element ID. Static
 * dbClassLoad methods run a query, turn each row into a cached instance by reflection, and can
 * pull in associated objects. dbLoad fills one instance from a row, and dbSave and dbDelete write
 * it back inside a transaction they open only when none is active. Every setter stores its value
 * and then calls dbSave, so a persistent object writes through on each change, while dbLoad sets
 * m_dbLoop so that its own setter calls do not write back.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticAudienceEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticRoutineTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRoutineNeeds;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Inherits m_tresosDB, m_dbId, m_dbLoop, m_audiences and the diagRequirement, securityAccessLevel,
 * category, uuid and shortName accessors from its superclasses, and adds the routine type and the
 * RID number.
 */
public class DiagnosticRoutineNeeds extends AbstractDiagnosticCapabilityElement implements
	IPersistentEntity, IIdentifiableClassEntity, IDiagnosticRoutineNeeds, IConstants, IModelElementNames {
	
	/**
	 * Used by newInstance: gives the blank object a fresh random UUID but sets no TresosDB and no
	 * database id.
	 */
	protected DiagnosticRoutineNeeds() {
		setUuid(UUID.randomUUID().toString());
	}

	// add a constructor with obligatory element PrimitiveAttribute SHORT-NAME
	public DiagnosticRoutineNeeds(String shortName) {
		// Fails fast on a missing or empty short name, because SHORT-NAME is the one value this
		// constructor requires.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface rather than this implementation class, so type comparisons
		// work against IDiagnosticRoutineNeeds.
		return IDiagnosticRoutineNeeds.class;
	}

	/**
	 * The value of the discriminator column of this class
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticRoutineNeeds.class);

	/**
	 * Single attributes
	 */
	protected DiagnosticRoutineTypeEnum m_diagRoutineType;
	/**
	 * Like m_diagRoutineType above, null means unset: isRidNumberValid tests for null, dbSave
	 * writes SQL NULL for it, and dbLoad restores null from a NULL column.
	 */
	protected Long m_ridNumber;

	// constructor for persistent classes

	@Deprecated
	public DiagnosticRoutineNeeds(TresosDB tresosDB, long id) {
		// Used by reflection when no attribute list is given. The fields must be set before
		// dbLoad, which throws if the id is negative or the TresosDB is missing and then runs its
		// own single-row query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Loads the object with the given DB-ID from an already queried result row. Needed for reflection
	 * to instantiate persistent objects.
	 *
	 * @param tresosDB the {@link TresosDB} to load from
	 * @param id the DB-ID of this object
	 * @deprecated Only used by reflection.
	 */
	@Deprecated
	public DiagnosticRoutineNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads the row the caller has already positioned instead of querying again; dbLoad leaves
		// that result open because it closes only results it queried itself.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skips the work when the same TresosDB is passed again, so only a real change reaches the
		// base class.
		if (m_tresosDB == tresosDB) {
			return;
		}
		
		super.dbSetTresosDB(tresosDB);
	}
	
	// dbClassLoad methods
	public static LinkedHashSet<IDiagnosticRoutineNeeds> dbClassLoadDiagnosticRoutineNeeds(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The id-and-discriminator select over CMN2_ServiceNeeds is cached in the accessor under a
		// fixed name and built only on first use; rows of other types are filtered out later by
		// dbClassLoadCreateClassDiagnosticRoutineNeeds.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// get statement for the super class
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticRoutineNeeds_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DiagnosticRoutineNeeds_selectIds", accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		}
		
		return dbClassLoadDiagnosticRoutineNeeds(tresosDB, selectIds, null, recurse);
	}

	public static IDiagnosticRoutineNeeds dbClassLoadDiagnosticRoutineNeeds(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		// Here createPreparedStatement is called on every call, rather than only when
		// getPreparedStatement finds nothing; parameter 1 of the statement is the row id.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// get statement for the super class
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticRoutineNeeds_selectClassById", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		
		try {
			selectClassById.setLong(1,id);
		} catch (SQLException e) {
			// A failure to bind the id is queued as a select error, and the caller gets null, just
			// as when no row matches.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IDiagnosticRoutineNeeds> loadedClasses = dbClassLoadDiagnosticRoutineNeeds(tresosDB,
				selectClassById, null, recurse);
		// At most one row can match the id. An empty set, whether from no match, a row of another
		// type or a query error, gives null.
		return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IDiagnosticRoutineNeeds> dbClassLoadDiagnosticRoutineNeeds(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		
		// Delegates with no referring-id list, so no extra column is read from each row.
		return dbClassLoadDiagnosticRoutineNeeds(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IDiagnosticRoutineNeeds> dbClassLoadDiagnosticRoutineNeeds(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticRoutineNeeds>> referingIds) {
				
		// Keeps row order; because an id already in the entity cache yields the cached instance,
		// rows repeating an id collapse into one entry.
		LinkedHashSet<IDiagnosticRoutineNeeds> classes = new LinkedHashSet<IDiagnosticRoutineNeeds>();
	
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// The accessor lock is held while the result set is consumed, so no other query on the
			// same accessor runs in between.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query returns an empty set and only queues the error, so callers
					// must check the TresosDB error queue to tell a failure from an empty result.
					return classes;
				}
			
				if (result == null) {
					return classes;
				}
				
				// The referring id is taken from the last column, so a caller passing referingIds
				// must append that column to its query; for a 10-column row this reads
				// getLong(10).
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
								
				while (result.next()) {
					IDiagnosticRoutineNeeds o = dbClassLoadCreateClassDiagnosticRoutineNeeds(tresosDB, result, attributes);
					// Rows whose discriminator names an unknown or unrelated type give null and
					// are skipped.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticRoutineNeeds>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
	
			// load all referenced objects
			if (recurse) {
				// With recurse set, each loaded object fetches its three associations through
				// dbLoadReferenced after the row loop has finished.
				for(IDiagnosticRoutineNeeds o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
	
			return classes;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// An SQL error during iteration returns the objects collected so far, not an empty
			// set.
			return classes;
		}
	}

	/**
	 * Same as the set variant, but keyed by short name and without referring ids.
	 */
	public static LinkedHashMap<String, IDiagnosticRoutineNeeds> dbClassLoadIdentifiableDiagnosticRoutineNeeds(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {

		return dbClassLoadIdentifiableDiagnosticRoutineNeeds(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IDiagnosticRoutineNeeds> dbClassLoadIdentifiableDiagnosticRoutineNeeds(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticRoutineNeeds>> referingIds) {
			
		// Keyed by short name: a later row with the same short name replaces the earlier object
		// but keeps the key's first position, because LinkedHashMap keeps insertion order on a
		// re-put. For rows named A, B, A the map holds A (the second object) and then B.
		LinkedHashMap<String, IDiagnosticRoutineNeeds> classes = new LinkedHashMap<String, IDiagnosticRoutineNeeds>();
	
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
			
				if (result == null) {
					return classes;
				}
				
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next()) {
					IDiagnosticRoutineNeeds o = dbClassLoadCreateClassDiagnosticRoutineNeeds(tresosDB, result, attributes);
					if (o == null) continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticRoutineNeeds>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
	
			// load all referenced objects
			if (recurse) {
				// Referenced objects are loaded only for the objects left in the map after
				// replacements.
				for(IDiagnosticRoutineNeeds o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
	
			return classes;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Creates a Java class from a ResultSet. If the object is already in the database cache, this
	 * object is returned, otherwise a new object is created.
	 * 
	 * This methods expects that the first field in <code>result</code> is an {@code id} and the second
	 * a discriminator which has to have a value specified in {@link TresosDBFactory#getType(Class)}.
	 * 
	 * @param tresosDB The {@link TresosDB} to use
	 * @param result The database result
	 * @param attributes an array with the attribute names to be queried
	 * @return An object of the type which was queried regarding the discriminator or <code>null</code> if
	 *           the type is unknown or a database error occurs
	 *           
	 * @throws IllegalStateException if the object cannot be created
	 */
	private static IDiagnosticRoutineNeeds dbClassLoadCreateClassDiagnosticRoutineNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 must hold the row id and column 2 the discriminator, as every select built
			// in this class provides.
			long id = result.getLong(1);
	
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	
			String discriminator = result.getString(2);
			// The factory maps the discriminator back to an implementation class; any subtype of
			// IDiagnosticRoutineNeeds is accepted, so a subclass row is built as its own type.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
	
			if (type == null || !IDiagnosticRoutineNeeds.class.isAssignableFrom(type)) {
				// unknown type
				return null;
			}
	
			// The cache is keyed by AbstractServiceNeeds and the id, so an object already loaded
			// under this id is returned without reading the row.
			IDiagnosticRoutineNeeds o = (IDiagnosticRoutineNeeds) accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class,
					id);
			if (o == null) {
				try {
					// Without an attribute list, the two-argument constructor is used and the new
					// object runs its own query. With a list, the four-argument constructor reads
					// the current row, which must then carry the named columns after the id and
					// the discriminator.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IDiagnosticRoutineNeeds) c.newInstance(tresosDB, id);
					}
					else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IDiagnosticRoutineNeeds) c.newInstance(tresosDB, id, result, attributes);
					}
					// Caching the new object makes later loads of this id return this same
					// instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e) {
					// Any reflection or constructor failure, including a TresosDBException thrown
					// inside dbLoad, is wrapped in an unchecked IllegalStateException rather than
					// queued.
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
				}
			}
			
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Loads this object from the database.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad run its own query for this id.
		return dbLoad(null, null);
	}

	/**
	 * Loads this object from the database. Optionally also one result row with all the attributes must be provided. 
	 * In that case {@code result} is not closed from this method, but it is expect, that the call creates
	 * {@code result} for all of the attributes provided by {@code attributes}.
	 * @param result
	 * @param attributes
	 * @return {@code false} if an error occured
	 * 
	 * @throws TresosDBException if {@link #m_tresosDB} is not set or {@link #m_dbId} is not set
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// The whole load, including the type check and the setting of attributes, runs while
		// holding the accessor lock.
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is missing, a fresh query is run; ownQuery records that this
			// method opened result and must therefore close it.
			if (result == null || attributes == null) {
				ownQuery = true;
			/*
			 * result and attributes are not set so a new statement must be created including all
			 * attributes
			 */
			PreparedStatement stmnt = accessor
				.getPreparedStatement("DiagnosticRoutineNeeds_selectClassSingleAttributes");
			// This order fixes the column positions: a name's index plus 3 is its column, after
			// the id and the discriminator. A caller-supplied attributes list must follow the same
			// rule.
			String[] attrs = { 
				"diagRequirement", 
				"securityAccessLevel", 
				"category", 
				"uuid", 
				"shortName", 
				"diagRoutineType", 
				"ridNumber"  
			};
			try {
				if (stmnt == null) {
					stmnt =  accessor.createPreparedStatement("DiagnosticRoutineNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
				}
				// attributes is replaced by this list, so the index lookups below match the
				// columns of the statement just built.
				attributes = Arrays.asList(attrs);
				
				stmnt.setLong(1, m_dbId);
				result = accessor.executeQuery(stmnt);
				// If no row exists for the id, the method returns false without queueing an error.
				if (result == null || !result.next())
					return false;
			} catch (SQLException e) {
				m_tresosDB
					.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} catch (TresosDBException e) {
				m_tresosDB
					.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			}

		// check if correct type
		try {
			String discriminator = result.getString(2);
			// A row whose discriminator belongs to another class is refused with INVALID_TYPE, so
			// an id that points at a different service-needs kind does not load into this object.
			if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
				m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
						getClass().getSimpleName(), Long.toString(m_dbId)));
				return false;
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return false;
		}
		
		// set all attributes
		try {
			// Each setter below calls dbSave, which returns at once while m_dbLoop is true, so
			// loading never writes the row back; the finally block resets the flag even if a read
			// fails.
			m_dbLoop = true;
			int idx;
	
			
			/** set attributes for SingleValueAttributes*/
						idx = attributes.indexOf("diagRequirement") + 3;
					// The column is the name's list position plus 3: diagRequirement at index 0
					// reads column 3 and ridNumber at index 6 reads column 9. A column whose
					// metadata type is NULL marks the attribute invalid instead of setting it.
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
						setDiagRequirement(result.getString(idx));
					} else {
						setDiagRequirementInvalid();
					}
					
						idx = attributes.indexOf("securityAccessLevel") + 3;
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
						// Numbers are stored as text and parsed with Long.valueOf; a non-numeric
						// value throws NumberFormatException, which is not caught here.
						setSecurityAccessLevel(Long.valueOf(result.getString(idx)));
					} else {
						setSecurityAccessLevelInvalid();
					}
					
						idx = attributes.indexOf("category") + 3;
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
						setCategory(result.getString(idx));
					} else {
						setCategoryInvalid();
					}
					
						idx = attributes.indexOf("uuid") + 3;
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
						setUuid(result.getString(idx));
					} else {
						setUuidInvalid();
					}
					
						idx = attributes.indexOf("shortName") + 3;
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
						setShortName(result.getString(idx));
					} else {
						setShortNameInvalid();
					}
					
						idx = attributes.indexOf("diagRoutineType") + 3;
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
						// The stored text must be an exact constant name of
						// DiagnosticRoutineTypeEnum, because valueOf throws
						// IllegalArgumentException for anything else.
						setDiagRoutineType(DiagnosticRoutineTypeEnum.valueOf(result.getString(idx)));
					} else {
						setDiagRoutineTypeInvalid();
					}
					
						idx = attributes.indexOf("ridNumber") + 3;
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
						setRidNumber(Long.valueOf(result.getString(idx)));
					} else {
						setRidNumberInvalid();
					}
					
			
			// Only a result this method opened itself is closed; a caller-supplied row stays open
			// for the caller.
			if (ownQuery) {
				result.close();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return false;
		}
		finally {
			m_dbLoop = false;
		}
		
		flushAudience();
				
		m_customAttributes = null;
		
		return true;
	}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Called by the class loaders when recurse is set; it fetches the three associations that
		// modelGetParent later checks.
		dbLoadSwcServiceDependency(false);
		dbLoadBswModuleDependency(false);
		dbLoadBswServiceDependency(false);
	}
	
	private void dbLoadAudiences() throws TresosDBException {

		// The check runs under the object's lock: a list already loaded is kept, and an object not
		// in the database gets an empty list without any query.
		synchronized (this) {
			if (m_audiences != null) {
				return;
			}
			else if (!dbIsPersistent()) {
				setAudiences_(new ArrayList<DiagnosticAudienceEnum>());
				return;
			}
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor) {
			PreparedStatement selectMultiAttributeAudience = accessor
				.getPreparedStatement("DiagnosticRoutineNeeds_selectMultiAttributeAudience");

			try {
				if (selectMultiAttributeAudience == null) {
					// Rows are selected by element id from the audience sub-table, and column 2 of
					// each row is parsed as a DiagnosticAudienceEnum constant name.
					selectMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticRoutineNeeds_selectMultiAttributeAudience", accessor.createSelectRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID", null, "ROWID", new String[] { "audience" }));
				}
				ArrayList<DiagnosticAudienceEnum> v = new ArrayList<DiagnosticAudienceEnum>();
				selectMultiAttributeAudience.setLong(1, (Long)m_dbId);
				ResultSet result = accessor.executeQuery(selectMultiAttributeAudience);
				
				// A null result still leads to an empty list being set, so a later call does not
				// query again.
				if (result == null) {
					// cannot be closed
				}
				else {
					while (result.next()) {
						v.add(DiagnosticAudienceEnum.valueOf(result.getString(2)));
					}
				}
				setAudiences_(v);
				if (result != null) {
					result.close();
				}
			} catch (SQLException e) {
				// An error before setAudiences_ leaves m_audiences unset, so the next call queries
				// again; errors are only queued, never thrown.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}		
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
	
		}
	}
	
	@Override
	public void dbSave() throws TresosDBException {
		// This is the write-through entry point every setter uses. It does nothing until the
		// object has a TresosDB and a non-negative id, so changes to a new object stay in memory
		// until the first dbSave that is given a database.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves both the single attributes and the associations.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * {@inheritDoc}
	 * @throws TresosDBException if the object is already saved to another TresosDB,
	 * if {@code refs} is not set,
	 * if the parent element is not part of the TresosDB
	 * or if references are to be saved for an object which is not persistent
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs)
			throws TresosDBException {

		// check for recursive calls
		if (m_dbLoop) {
			return;
		}
		
		// An object that already has an id is bound to its TresosDB, and passing a different one
		// throws; an object without an id may be given a new database.
		if (tresosDB != null && m_tresosDB != null) {
			if (tresosDB != m_tresosDB && m_dbId >= 0) {
				// only one tresosDB is allowed per object if it is saved to db
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			}
		}

		// refs is a bit mask and must contain at least one of the bits in DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// An explicit TresosDB passed to an object that already has an id saves nothing unless
		// only associations are requested; plain attribute updates come through dbSave() with a
		// null TresosDB instead.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// object is already saved in the database
			return;
		}
		
		// A null argument reuses the stored TresosDB; a non-null one is stored, so later
		// write-through saves use it.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}

		// check parent element
		IEntity parentEntity =
			(IEntity) modelGetParent();
		// The parent returned by modelGetParent must belong to the same TresosDB, so an element
		// cannot be saved into a database its parent is not in. An element with no parent passes.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			// parent is not part of the tresosDB
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// A transaction is opened only when none is active, and only then is it committed or
		// rolled back here; inside a caller's transaction, the caller decides.
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// An associations-only save leaves the row untouched and writes only the three
			// associations, which requires an existing id.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// the element must have a valid (database) id to save its references
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId >= 0) { 
				// Element is already in the database, so this must be an update
				PreparedStatement updateSingleAttributes = accessor
					.getPreparedStatement("DiagnosticRoutineNeeds_updateSingleAttributes");
				
				
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("DiagnosticRoutineNeeds_updateSingleAttributes", accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] { 
							"diagRequirement", 
							"securityAccessLevel", 
							"category", 
							"uuid", 
							"shortName", 
							"diagRoutineType", 
							"ridNumber"  
						}));
					}
					
					
					// Parameter 1 is the discriminator, parameters 2 to 8 are the attributes in
					// column-list order, and parameter 9 is the id matched by the update; unset
					// attributes are written as SQL NULL.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					
					if (isDiagRequirementValid()) {
							updateSingleAttributes.setString(2, getDiagRequirement());
					}	else {
						updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
				
					if (isSecurityAccessLevelValid()) {
							// Long values are written as their decimal text, which is what the
							// Long.valueOf parsing in dbLoad expects.
							updateSingleAttributes.setString(3, getSecurityAccessLevel().toString());
					}	else {
						updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
				
					if (isCategoryValid()) {
							updateSingleAttributes.setString(4, getCategory());
					}	else {
						updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}
				
					if (isUuidValid()) {
							updateSingleAttributes.setString(5, getUuid());
					}	else {
						updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
					}
				
					if (isShortNameValid()) {
							updateSingleAttributes.setString(6, getShortName());
					}	else {
						updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
					}
				
					if (isDiagRoutineTypeValid()) {
							updateSingleAttributes.setString(7, getDiagRoutineType().toString());
					}	else {
						updateSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
					}
				
					if (isRidNumberValid()) {
							updateSingleAttributes.setString(8, getRidNumber().toString());
					}	else {
						updateSingleAttributes.setNull(8, java.sql.Types.VARCHAR);
					}
				
									
				updateSingleAttributes.setLong(9, (Long)m_dbId);		
								// Anything other than exactly one updated row counts as a failure.
								// The early return skips the commit, so the finally block rolls
								// back a transaction opened here.
								if (accessor.executeUpdate(updateSingleAttributes) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of CMN2_ServiceNeeds"));
								return;
					}
				} 
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
								
				///////////////////////////////////////
				// now do multi attributes
				///////////////////////////////////////
								// remove all old rows in multi attribute sub-tables
				
							
				
				// table audience
				dbLoadAudiences();
				// The dbLoadAudiences call above makes the in-memory list hold the stored values
				// before those rows are deleted. The audience rows are then rewritten from
				// getAudiences: all are deleted, then each value is inserted.
				PreparedStatement deleteMultiAttributeAudience = accessor
					.getPreparedStatement("DiagnosticRoutineNeeds_deleteMultiAttributeAudience");
				try {
					if (deleteMultiAttributeAudience == null) {
						deleteMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticRoutineNeeds_deleteMultiAttributeAudience", accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
					}
				
					deleteMultiAttributeAudience.setLong(1, (Long)m_dbId);
					accessor.executeUpdate(deleteMultiAttributeAudience);
				} catch (TresosDBException e) {
					// A failed delete is queued but does not stop the insert loop that follows.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}								
								PreparedStatement insertMultiAttributeAudience = accessor
					.getPreparedStatement("DiagnosticRoutineNeeds_insertMultiAttributeAudience");
				try {
					if (insertMultiAttributeAudience == null) {
						insertMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticRoutineNeeds_insertMultiAttributeAudience", accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null, new String[] { "DiagnosticCapabilityElement_ID", "audience" }));
					}
					
					// Each audience value becomes one row of element id and constant name; an
					// empty list leaves no rows.
					for (DiagnosticAudienceEnum value : getAudiences()) {
						insertMultiAttributeAudience.setLong(1, (Long)m_dbId);
						insertMultiAttributeAudience.setString(2, value.toString());
						if (accessor.executeUpdate(insertMultiAttributeAudience) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute audience"));
							return;
						}
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}				
							} else {
				// the element is not yet in the database => insert all single attributes
				PreparedStatement insertSingleAttributes = accessor
					.getPreparedStatement("DiagnosticRoutineNeeds_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("DiagnosticRoutineNeeds_insertSingleAttributes", accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type", new String[] { 
							"diagRequirement", 
							"securityAccessLevel", 
							"category", 
							"uuid", 
							"shortName", 
							"diagRoutineType", 
							"ridNumber"  
						}));
					}
					// The insert binds the same parameters 1 to 8 as the update, but no id,
					// because the id comes from the accessor after the insert.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					
					if (isDiagRequirementValid()) {
							insertSingleAttributes.setString(2, getDiagRequirement());
					}	else {
						insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
				
					if (isSecurityAccessLevelValid()) {
							insertSingleAttributes.setString(3, getSecurityAccessLevel().toString());
					}	else {
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
				
					if (isCategoryValid()) {
							insertSingleAttributes.setString(4, getCategory());
					}	else {
						insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}
				
					if (isUuidValid()) {
							insertSingleAttributes.setString(5, getUuid());
					}	else {
						insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
					}
				
					if (isShortNameValid()) {
							insertSingleAttributes.setString(6, getShortName());
					}	else {
						insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
					}
				
					if (isDiagRoutineTypeValid()) {
							insertSingleAttributes.setString(7, getDiagRoutineType().toString());
					}	else {
						insertSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
					}
				
					if (isRidNumberValid()) {
							insertSingleAttributes.setString(8, getRidNumber().toString());
					}	else {
						insertSingleAttributes.setNull(8, java.sql.Types.VARCHAR);
					}
				
									if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+ getClass().getSimpleName() +" to database"));
						return;
					}
				
				// The new id is fetched right after the insert, before any sub-table row needs it
				// as its foreign key.
				m_dbId = accessor.queryId();
				} 
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
								// Custom attributes are saved, and the object is cached, only once
								// it has an id; from then on, loads of that id return this
								// instance.
								dbSaveCustomAttributes();
								accessor.getPersistentEntityCache().addEntity(this);
								// insert entries into multi attribute sub-tables
				// table audience
				PreparedStatement insertMultiAttributeAudience = accessor
					.getPreparedStatement("DiagnosticRoutineNeeds_insertMultiAttributeAudience");
				try {
					if (insertMultiAttributeAudience == null) {
						insertMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticRoutineNeeds_insertMultiAttributeAudience", accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null, new String[] { "DiagnosticCapabilityElement_ID", "audience" }));
					}
					
					// Audience rows use the newly assigned id as DiagnosticCapabilityElement_ID.
					for (DiagnosticAudienceEnum value : getAudiences()) {
						insertMultiAttributeAudience.setLong(1, (Long)m_dbId);
						insertMultiAttributeAudience.setString(2, value.toString());
						if (accessor.executeUpdate(insertMultiAttributeAudience) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+ getClass().getSimpleName() +" to database"));
							return;
						}
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}				
	
				// now save all referenced objects
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
					dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
					dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
				}
			}
		// Reached only when no step returned early, and the commit happens only for a transaction
		// opened here.
		if (!hasTransaction) {
			accessor.commitTransaction();
		}
				
		} catch (SQLException e) {
			// An SQL error, for example while binding a parameter, is queued, and the finally
			// block rolls back a transaction opened here.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
		        // error occured => rollback
	            accessor.rollbackTransaction();
	        }
		}
	}


	/**
	 * {@inheritDoc}
	 * 
	 * If this object is not persistent this method does nothing.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// A non-persistent object has nothing stored, so deletion does nothing.
		if (!dbIsPersistent()) {
			return; // nothing to do
		}

		
		// delete all objects referenced
		unsetAllSwcServiceDependency();
		unsetAllBswModuleDependency();
		unsetAllBswServiceDependency();
		
					
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are deleted before this method opens its own transaction, so that
		// deletion is not part of it.
		dbDeleteCustomAttributes();
			
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();
		
		try {
		
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			// delete all rows from multi attribute tables
					// table audience
			PreparedStatement removeMultiAttributeAudience = accessor
				.getPreparedStatement("DiagnosticRoutineNeeds_removeMultiAttributeAudience");
			// Audience rows are removed before the main row, child table first.
			try {
				if (removeMultiAttributeAudience == null) {
					removeMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticRoutineNeeds_removeMultiAttributeAudience", accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
				}
				
				removeMultiAttributeAudience.setLong(1, (Long)m_dbId);
				accessor.executeUpdate(removeMultiAttributeAudience);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}				
			
			// delete main line
			try {
				PreparedStatement removeSingleAttributes = accessor
				.getPreparedStatement("DiagnosticRoutineNeeds_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticRoutineNeeds_removeSingleAttributes", accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
				}
				
				removeSingleAttributes.setLong(1, (Long)m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
				} 
			catch (TresosDBException e) {
				// Errors in either delete are queued, but the commit still runs, so a failed
				// audience delete does not stop the main row from being removed.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
			accessor.commitTransaction();
		}
			
		}catch (SQLException e) {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	    }
	    finally {
	        if (!hasTransaction && accessor.hasTransaction()) {
	            // error occured => rollback
	            accessor.rollbackTransaction();
	        }
	    }
	    // These steps run whatever happened above: the object leaves the cache and loses its
	    // database binding and id, so a later dbSave() on it does nothing.
	    accessor.getPersistentEntityCache().removeEntity(this);
	    m_tresosDB = null;
	    m_dbId = -1;
	}


	@Override
	public ITresosDBFactory dbGetFactory() {
		// Returns the factory from TresosDBFactory.getInstance(), not one taken from this object's
		// TresosDB.
		return TresosDBFactory.getInstance();
	}


	@Override
	public synchronized void setDiagRoutineType(DiagnosticRoutineTypeEnum diagRoutineType) throws TresosDBException {
			// Any value is accepted, including null, which has the same effect as
			// setDiagRoutineTypeInvalid; a persistent object is written at once through dbSave.
			m_diagRoutineType = diagRoutineType;
			dbSave();
	}

	@Override
	public synchronized DiagnosticRoutineTypeEnum getDiagRoutineType() {
		return m_diagRoutineType;
	}
	
	@Override
	public synchronized DiagnosticRoutineTypeEnum getValidDiagRoutineType() throws TresosDBException {
		if (!isDiagRoutineTypeValid()) {
			// Throws when the value is unset, so callers that need a value use this instead of
			// checking getDiagRoutineType for null.
			throw newInvalidQueryException("DiagRoutineType");
		}
		return getDiagRoutineType();
	}

	@Override
	public synchronized boolean isDiagRoutineTypeValid() {
		return m_diagRoutineType != null;
	}
	
	@Override
	public synchronized boolean isDiagRoutineTypeOptional() {
		// Optional, so an unset routine type is allowed and is saved as SQL NULL.
		return true;
	}

	@Override
	public synchronized void setDiagRoutineTypeInvalid() throws TresosDBException {
		m_diagRoutineType = null;
		dbSave();
	}
	
	@Override
	public synchronized void setRidNumber(Long ridNumber) throws TresosDBException {
			// Same pattern as the routine type: null unsets the RID number, and a persistent
			// object writes the value as decimal text straight away.
			m_ridNumber = ridNumber;
			dbSave();
	}

	@Override
	public synchronized Long getRidNumber() {
		return m_ridNumber;
	}
	
	@Override
	public synchronized Long getValidRidNumber() throws TresosDBException {
		if (!isRidNumberValid()) {
			throw newInvalidQueryException("RidNumber");
		}
		return getRidNumber();
	}

	@Override
	public synchronized boolean isRidNumberValid() {
		return m_ridNumber != null;
	}
	
	@Override
	public synchronized boolean isRidNumberOptional() {
		return true;
	}

	@Override
	public synchronized void setRidNumberInvalid() throws TresosDBException {
		m_ridNumber = null;
		dbSave();
	}
	
 	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// A static list of the nine types that may own this element; an instance finds its actual
		// parent through modelGetParent.
		return Arrays.asList(new  Class[] {
			IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class, IBswModuleDependency.class, IBswModuleDescription.class, IBswServiceDependency.class, ISwcInternalBehavior.class, ISwcServiceDependency.class, 
		});
	}

	
	@Override
	public IClassEntity modelGetParent() {
			
			// Tries the three associations in a fixed order and returns the first one that is set.
			// If several are set, the SWC service dependency wins over the BSW module dependency,
			// which wins over the BSW service dependency; with none set, the result is null.
			IClassEntity parent = (IClassEntity) getSwcServiceDependency();
			if (parent != null) {
				return parent;
			}
			parent = (IClassEntity) getBswModuleDependency();
			if (parent != null) {
				return parent;
			}
			parent = (IClassEntity) getBswServiceDependency();
			if (parent != null) {
				return parent;
			}
		return null;
	} 

	/**
	* {@inheritDoc}
	*/
	@Override
	public boolean modelHasParent() {
		// True when any one of the three associations is set.
		return modelGetParent() != null;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public IClassEntity newInstance() {
		// Creates a blank object through the protected constructor: a new UUID and no short name.
		return new DiagnosticRoutineNeeds();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		// Ignores its argument and always returns null.
		return null;
	}

	
 
	public boolean modelAcceptsChilds() {
		// This element has no child elements, so the child and reference methods below report
		// nothing or reject every name.
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<String> modelGetChildNames() {
			return Collections.<String>emptyList();
	
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		// Returns a new, empty, mutable list on each call.
		List<IClassEntity> results = new LinkedList<IClassEntity>();				return results;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
			return new LinkedList<IClassEntity>();
	
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {

		switch (name) {
				default:
	                // Every name falls through to default, so any call throws TresosDBException
	                // with CODE_INVALID_TYPE; the method has no throws clause, so that exception
	                // type must be unchecked.
	                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {

		switch (name) {
				default:
	                // As with adding, no child name is known, so removing any child throws.
	                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {

		switch (name) {
				default:
	                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {

		switch (name) {
				default:
	                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	
	}


	
	@Override
	public boolean modelIsChildOrdered(String name) {

		switch (name) {
				default:
	                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	
	}
	
	/**
	 * {@inheritDoc }
	 */
	public Class<?> modelGetChildType(String name) {
		
		switch (name) {
				default:
	                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
	}

	/**
	 * {@inheritDoc }
	 */
	@Override
	public List<String> modelGetReferenceNames() {
				return Collections.<String>emptyList();
	
	}
	
	/**
	 * {@inheritDoc}
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();						return results;
	}

	/**
	 * {@inheritDoc}
	 * @see IClassEntity#modelGetChilds(String)
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Rejects every name, with a message saying it is not an association reference.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
	
	}
	
	/**
	 * {@inheritDoc }
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		
		switch (name) {
				default:
	                // No reference names exist, so every name is reported as an unknown reference
	                // type.
	                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		
		switch (name) {
				default:
	                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		
		switch (name) {
				default:
	                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {

		switch (name) {


			default:
				// The switch has no cases, only default, so adding any reference throws.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {

		switch (name) {


			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

	}
	
	/**
	 * {@inheritDoc }
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {

		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

	}


    /**
     * Built lazily on first use by modelGetAttributeNames and then shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;
	
	/**
	 * {@inheritDoc }
	 */
	public Class<?> modelGetReferenceType(String name) {
		
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

		
		}
		
	}

	/**
	 * {@inheritDoc }
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			// Audience comes first, then the seven single attributes in their column order; the
			// list is wrapped as unmodifiable so callers cannot change the shared copy.
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"audience", 
				"diagRequirement", 
				"securityAccessLevel", 
				"category", 
				"uuid", 
				"shortName", 
				"diagRoutineType", 
				"ridNumber", 
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();

		switch (name) {
			case "audience":
				// Returns every audience value, possibly none. For a single attribute, the list
				// holds at most one value and is empty when the attribute is unset.
				results.addAll(getAudiences_());
				break;
			case "diagRequirement":
				if (isDiagRequirementValid()) {
					results.add(getDiagRequirement());
				}
				break;
			case "securityAccessLevel":
				if (isSecurityAccessLevelValid()) {
					results.add(getSecurityAccessLevel());
				}
				break;
			case "category":
				if (isCategoryValid()) {
					results.add(getCategory());
				}
				break;
			case "uuid":
				if (isUuidValid()) {
					results.add(getUuid());
				}
				break;
			case "shortName":
				if (isShortNameValid()) {
					results.add(getShortName());
				}
				break;
			case "diagRoutineType":
				if (isDiagRoutineTypeValid()) {
					results.add(getDiagRoutineType());
				}
				break;
			case "ridNumber":
				if (isRidNumberValid()) {
					results.add(getRidNumber());
				}
				break;

			default:
                // An unknown name throws rather than returning an empty list, so an empty list
                // means a known attribute that is unset or has no values.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();

				// Values are concatenated in the order of modelGetAttributeNames, without names,
				// and unset attributes are left out, so positions in the result do not line up
				// with names.
				results.addAll(getAudiences_());
				
			if (isDiagRequirementValid()) {
				results.add(getDiagRequirement());
			}
					
			if (isSecurityAccessLevelValid()) {
				results.add(getSecurityAccessLevel());
			}
					
			if (isCategoryValid()) {
				results.add(getCategory());
			}
					
			if (isUuidValid()) {
				results.add(getUuid());
			}
					
			if (isShortNameValid()) {
				results.add(getShortName());
			}
					
			if (isDiagRoutineTypeValid()) {
				results.add(getDiagRoutineType());
			}
					
			if (isRidNumberValid()) {
				results.add(getRidNumber());
			}
				
		
		return results;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {

		switch (name) {
			case "audience":
				// For audience the value is appended to the list; for each single attribute,
				// adding replaces the current value. A wrong value type, such as an Integer for
				// ridNumber, makes the cast throw ClassCastException.
				addAudience((DiagnosticAudienceEnum)value);
				break;
			case "diagRequirement":
				setDiagRequirement((String)value);
				break;
			case "securityAccessLevel":
				setSecurityAccessLevel((Long)value);
				break;
			case "category":
				setCategory((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			case "diagRoutineType":
				setDiagRoutineType((DiagnosticRoutineTypeEnum)value);
				break;
			case "ridNumber":
				setRidNumber((Long)value);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {

		switch (name) {
			case "audience": 
				// Only audience uses value, to remove that one entry; single attributes ignore
				// value and are unset whatever is passed.
				removeAudience((DiagnosticAudienceEnum)value);
				break;
			case "diagRequirement": 
				setDiagRequirementInvalid();
				break;
			case "securityAccessLevel": 
				setSecurityAccessLevelInvalid();
				break;
			case "category": 
				setCategoryInvalid();
				break;
			case "uuid": 
				setUuidInvalid();
				break;
			case "shortName": 
				setShortNameInvalid();
				break;
			case "diagRoutineType": 
				setDiagRoutineTypeInvalid();
				break;
			case "ridNumber": 
				setRidNumberInvalid();
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

	}
	
	/**
	 * {@inheritDoc }
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
				
			case "audience":
						// Audience is the only attribute that holds several values.
						return false;
					
			case "diagRequirement":
						return true;
					
			case "securityAccessLevel":
						return true;
					
			case "category":
						return true;
					
			case "uuid":
						return true;
					
			case "shortName":
						return true;
					
			case "diagRoutineType":
						return true;
					
			case "ridNumber":
						return true;
					


			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

	}

	/**
	 * {@inheritDoc }
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
				
			case "audience":
					// The types match the casts in modelAddAttribute, so a caller can check a
					// value against this before adding it.
					return DiagnosticAudienceEnum.class;
					
			case "diagRequirement":
					return String.class;
					
			case "securityAccessLevel":
					return Long.class;
					
			case "category":
					return String.class;
					
			case "uuid":
					return String.class;
					
			case "shortName":
					return String.class;
					
			case "diagRoutineType":
					return DiagnosticRoutineTypeEnum.class;
					
			case "ridNumber":
					return Long.class;
					


			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * {@inheritDoc }
	 */	
	@Override
	public void verify(IVerifier verifier, boolean recursive,
				APIOperationStatus status) {

		if (verifier instanceof AbstractVerifier) {
			// A compatible verifier first runs the base-class checks, then the check specific to
			// routine needs.
			super.verify(verifier, recursive, status);
				((AbstractVerifier) verifier).verifyDiagnosticRoutineNeeds(this, status);
		} else if (verifier == null) {
			// With no verifier nothing is checked, and the problem is reported only when a status
			// collector is given.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticRoutineNeeds"));
			}
		} else {
			if (status != null) {
				// Any other verifier type is reported as incompatible, together with its class
				// name.
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticRoutineNeeds"));
			}
		}

	}
	
	@Override	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name
		// DiagnosticRoutineNeeds, not the runtime class name, so subclasses get the same
		// definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticRoutineNeeds");
	}

	@Override	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName ) {
		// Looks up one definition by the same model type and entity name, plus the attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticRoutineNeeds", attributeName);
	}
	
	}
