/*
 * Persists an entity that holds two enum attributes (dtcFormatType, notificationTime), several
 * inherited single attributes and a multi-valued audience list. The single attributes go to one
 * row of CMN2_ServiceNeeds and the audiences go to rows of an audience side table. Static loaders
 * run a query and turn each row into an entity through the persistence constructors, reusing
 * cached instances; they can also load the entity's dependency links. Instance methods read a row
 * back, write it with an insert or an update inside a transaction, and delete it. The setters here
 * save at once, while a loading flag stops those saves during a read. The remaining methods expose
 * attributes and the parent link to generic model code.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticClearDtcNotificationEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DtcFormatTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDtcStatusChangeNotificationNeeds;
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
import java.sql.Types;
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
 * Rows of this class share CMN2_ServiceNeeds with other kinds. They are told apart by the
 * ServiceNeeds_Type column, which must equal DB_DISCRIMINATOR_VALUE for a row to load as this
 * class.
 */
public class DtcStatusChangeNotificationNeeds extends AbstractDiagnosticCapabilityElement implements IPersistentEntity, IIdentifiableClassEntity, IDtcStatusChangeNotificationNeeds, IConstants, IModelElementNames {

	
	/**
	 * Constructs an uninitialized object of IDtcStatusChangeNotificationNeeds
	 */
	protected DtcStatusChangeNotificationNeeds() {
		// Objects made this way, as by newInstance, have no short name, but each still gets its
		// own random UUID until uuid is set or loaded.
		super();
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Constructs an initialized object of IDtcStatusChangeNotificationNeeds
	 */
	public DtcStatusChangeNotificationNeeds( String shortName) {
		super();
		// An empty or missing short name is rejected before any state is set; the UUID is random
		// per instance unless a later load overwrites it.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName( shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface rather than this class, so callers comparing entity types see
	 * the model type.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDtcStatusChangeNotificationNeeds.class;
	}
	/**
	 * Computed once, when the class loads, from the factory singleton. It is written as parameter
	 * 1 of every insert and update and compared with column 2 of every row in dbLoad, so a row of
	 * another service-needs kind is refused.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DtcStatusChangeNotificationNeeds.class);

	
	// dtcFormatType
	protected DtcFormatTypeEnum m_dtcFormatType;
	
	// notificationTime
	protected DiagnosticClearDtcNotificationEnum m_notificationTime;
	
	
	/*
	 * Constructor for persistency
	 */
	@Deprecated
	public DtcStatusChangeNotificationNeeds( TresosDB tresosDB, long id) {
		super();
		// The database and id must be set before dbLoad, which throws if either is missing. The
		// loader looks this constructor up reflectively when it has no attribute list, and the
		// entity then runs its own single-row query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/*
	 * Constructor for persistency
	 */
	@Deprecated
	public DtcStatusChangeNotificationNeeds( TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		// Used when the loader already holds a result set positioned on this row, together with
		// its attribute list. dbLoad reads the current row instead of querying and leaves the
		// result set open for the caller to advance.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skips the inherited work when the entity is already bound to this very database
		// instance; identity, not equality, is compared.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB( tresosDB);
	}

	/* ### LOAD #################################################################################################################### */

	/**
	 * Loads all DtcStatusChangeNotificationNeeds
	 */
	public static LinkedHashSet<IDtcStatusChangeNotificationNeeds> dbClassLoadDtcStatusChangeNotificationNeeds( TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The id-selection statement is built once and then reused from the accessor's cache under
		// its name. Passing null attributes makes each entity be built by the (TresosDB, long)
		// constructor, so every row found costs one more query in dbLoad.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement ps = accessor.getPreparedStatement( "DtcStatusChangeNotificationNeeds_selectIds");
		if (ps == null) {
			ps = accessor.createPreparedStatement( "DtcStatusChangeNotificationNeeds_selectIds", accessor.createSelectIds( "CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		}
		return dbClassLoadDtcStatusChangeNotificationNeeds( tresosDB, ps, null, recurse);
	}

	/**
	 * Loads the DtcStatusChangeNotificationNeeds with the given id
	 * @return null if not found
	 */
	public static IDtcStatusChangeNotificationNeeds dbClassLoadDtcStatusChangeNotificationNeeds( TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, this builds a new statement on every call instead of first
		// asking the accessor for a cached one.
		PreparedStatement ps = accessor.createPreparedStatement( "DtcStatusChangeNotificationNeeds_selectClassById", accessor.createSelectRowById( "CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));

		try {
			// Binds the only parameter; a binding failure is queued as a select error and gives
			// null, the same result as an id with no matching row.
			ps.setLong( 1, id);
		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		// Run SQL
		LinkedHashSet<IDtcStatusChangeNotificationNeeds> loadedClasses = dbClassLoadDtcStatusChangeNotificationNeeds( tresosDB, ps, null, recurse);
		// Takes the first entity of the ordered set. An empty set, as after a queued query error
		// or a row whose type maps to an unrelated class, gives null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}


	/**
	 * Loads all DtcStatusChangeNotificationNeeds
	 */
	public static LinkedHashSet<IDtcStatusChangeNotificationNeeds> dbClassLoadDtcStatusChangeNotificationNeeds( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Delegates with no referingIds list, so no trailing column is read as a referring id.
		return dbClassLoadDtcStatusChangeNotificationNeeds( tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads all DtcStatusChangeNotificationNeeds
	 */
	public static LinkedHashSet<IDtcStatusChangeNotificationNeeds> dbClassLoadDtcStatusChangeNotificationNeeds( TresosDB tresosDB, PreparedStatement ps, List<String> attributes, boolean recurse, List<Pair< Long, IDtcStatusChangeNotificationNeeds>> referingIds) {
		// SQL and query failures are queued on the database rather than thrown, and the entities
		// built so far are returned, possibly none.
		LinkedHashSet<IDtcStatusChangeNotificationNeeds> classes = new LinkedHashSet<IDtcStatusChangeNotificationNeeds>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's lock keeps other users of the same accessor from interleaving
			// with this query while its result set is read. The recursive load below runs only
			// after the lock is released.
			synchronized (accessor) {
				// Run SQL
				ResultSet result = null;
				try {
					result = accessor.executeQuery( ps);
				} catch (TresosDBException e) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				// Create entities from resultset
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDtcStatusChangeNotificationNeeds o = dbClassLoadCreateClassDtcStatusChangeNotificationNeeds( tresosDB, result, attributes);
					// Rows whose discriminator maps to an unrelated class yield null and are
					// skipped without an error.
					if (o == null) continue;
					classes.add( o);
					if (referingIds != null) {
						// The pair may hold a cached entity that another query already returned,
						// so the same object can appear under several referring ids.
						referingIds.add( new Pair<Long,IDtcStatusChangeNotificationNeeds>(new Long( result.getLong( columns)), o));
					}
				} // end while
				result.close();
			}

			// Recursive load
			if (recurse) {
				// Load referenced elements
				for (IDtcStatusChangeNotificationNeeds o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			} // end if recurse
		} catch (SQLException e) {
			// An SQLException while reading rows lands here; the set built up to that point is
			// still returned.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
			return classes;
		}

		// Return value
		return classes;
	}

	/**
	 * Loads all DtcStatusChangeNotificationNeeds
	 */
	public static LinkedHashMap<String,IDtcStatusChangeNotificationNeeds> dbClassLoadIdentifiableDtcStatusChangeNotificationNeeds( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Same as the set-based loader, but the result is keyed by short name.
		return dbClassLoadIdentifiableDtcStatusChangeNotificationNeeds( tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads all DtcStatusChangeNotificationNeeds
	 */
	public static LinkedHashMap<String,IDtcStatusChangeNotificationNeeds> dbClassLoadIdentifiableDtcStatusChangeNotificationNeeds( TresosDB tresosDB, PreparedStatement ps, List<String> attributes, boolean recurse, List<Pair< Long, IDtcStatusChangeNotificationNeeds>> referingIds) {
		// Keyed by short name: when two rows share a short name, the later entity replaces the
		// earlier one under that key, so the map can hold fewer entries than rows read.
		LinkedHashMap<String, IDtcStatusChangeNotificationNeeds> classes = new LinkedHashMap<String, IDtcStatusChangeNotificationNeeds>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Run SQL
				ResultSet result = null;
				try {
					result = accessor.executeQuery( ps);
				} catch (TresosDBException e) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				// Create entities from resultset
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDtcStatusChangeNotificationNeeds o = dbClassLoadCreateClassDtcStatusChangeNotificationNeeds( tresosDB, result, attributes);
					if (o == null) continue;
					classes.put( o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add( new Pair<Long,IDtcStatusChangeNotificationNeeds>(new Long( result.getLong( columns)), o));
					}
				}
				result.close();
			}
	
			// Recursive load
			if (recurse) {
				// Load referenced elements
				for (IDtcStatusChangeNotificationNeeds o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				} // end for loop
			} // end if recurse
		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
			return classes;
		}

		// Return value
		return classes;
	}




	/**
	 * Instantiates a single DtcStatusChangeNotificationNeeds
	 */
	private static IDtcStatusChangeNotificationNeeds dbClassLoadCreateClassDtcStatusChangeNotificationNeeds( TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		// Expects the row layout used throughout: column 1 the primary id, column 2 the type
		// discriminator, and the attribute columns after those.
		try {
			// Get primary id
			long id = result.getLong( 1);

			// Factory class to instantiate
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString( 2);
			// The factory maps the discriminator to a concrete class. A null or non-matching class
			// means the row belongs to another kind, and null is returned so the caller skips it.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IDtcStatusChangeNotificationNeeds.class.isAssignableFrom(type)) return null;

			// Check cache
			IDtcStatusChangeNotificationNeeds o = (IDtcStatusChangeNotificationNeeds) accessor.getPersistentEntityCache().getEntity( AbstractServiceNeeds.class, id);
			// The cache key uses AbstractServiceNeeds, not this class, together with the id. An
			// entity already cached for this row is returned as is, and its fields are not
			// refreshed from the row.
			if (o == null) {
				
				// Instantiate entity
				try {
					Constructor<?> c;
					// Picks the constructor by whether an attribute list came with the row:
					// without one the entity queries its own row, with one it reads the current
					// row directly. The concrete class must expose the matching public
					// constructor.
					if (attributes == null) {
						c = type.getConstructor( TresosDB.class, Long.TYPE);
						o = (IDtcStatusChangeNotificationNeeds) c.newInstance( tresosDB, id);
					} else {
						c = type.getConstructor( TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IDtcStatusChangeNotificationNeeds) c.newInstance( tresosDB, id, result, attributes);
					}
				
					// Save into cache
					accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflective failure, including an exception thrown inside the
					// constructor, is rethrown unchecked with the class name and aborts the
					// surrounding load.
					throw new IllegalStateException( "Cannot access class "+type.getName()+": "+e.getMessage(), e);
				}
				}
			// Return value
			return o;
		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
			return null;
		}
	}

	/**
	 * Loads DtcStatusChangeNotificationNeeds
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad( null, null);
	}

	/**
	 * Loads members from database
	 */
	public boolean dbLoad( ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id, as dbDelete leaves it, or a missing database means there is no row to
		// read, so an exception is thrown rather than a queued error.
		if (m_dbId < 0) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		// Read from database
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// When the caller gives no usable row, the method runs its own query over a fixed list
			// of seven attribute columns and moves to the first row; no row returns false.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement ps = accessor.getPreparedStatement( "DtcStatusChangeNotificationNeeds_selectClassSingleAttributes");
				// Column positions below come from looking names up in this list, so its order
				// only has to agree with the select statement built from it.
				String attaObj[] = new String[] {"diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "dtcFormatType", "notificationTime"};
				try {
					if (ps == null) {
						ps = accessor.createPreparedStatement( "DtcStatusChangeNotificationNeeds_selectClassSingleAttributes", accessor.createSelectRowById( "CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attaObj));
					}
					attributes = Arrays.asList(attaObj);
					ps.setLong( 1, m_dbId);
					result = accessor.executeQuery( ps);
					if( result == null || !result.next()) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
					return false;
				}
			}

			try {
				String discriminator = result.getString( 2);
				// A row whose type column differs, such as one of another kind stored under this
				// id, is refused and queued as an invalid type.
				if( !DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString( m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
				return false;
			}

			try {
				// While this flag is set, the setters' dbSave calls return at once, so values read
				// here are not written back to the row.
				m_dbLoop = true;
				
				// Attribute columns follow the id and discriminator columns
				int attrIdx = attributes.indexOf("diagRequirement") + 3;
				// A column whose metadata reports type NULL leaves the attribute invalid instead
				// of setting it.
				if (result.getMetaData().getColumnType(attrIdx) != Types.NULL) {
					setDiagRequirement( result.getString( attrIdx));
				} else {
					setDiagRequirementInvalid();
				}
	
				attrIdx = attributes.indexOf("securityAccessLevel") + 3;
				if (result.getMetaData().getColumnType(attrIdx) != Types.NULL) {
					// The level is stored as text and parsed back. Text that is not a whole number
					// throws NumberFormatException, which only the finally below sees.
					setSecurityAccessLevel( Long.valueOf( result.getString( attrIdx)));
				} else {
					setSecurityAccessLevelInvalid();
				}
	
				attrIdx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(attrIdx) != Types.NULL) {
					setCategory( result.getString( attrIdx));
				} else {
					setCategoryInvalid();
				}
	
				attrIdx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(attrIdx) != Types.NULL) {
					setUuid( result.getString( attrIdx));
				} else {
					setUuidInvalid();
				}
	
				attrIdx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(attrIdx) != Types.NULL) {
					setShortName( result.getString( attrIdx));
				} else {
					setShortNameInvalid();
				}
	
				attrIdx = attributes.indexOf("dtcFormatType") + 3;
				if (result.getMetaData().getColumnType(attrIdx) != Types.NULL) {
					// Enum values are stored in their string form and restored with valueOf; a
					// stored name the enum does not know throws IllegalArgumentException.
					setDtcFormatType(DtcFormatTypeEnum.valueOf(result.getString( attrIdx)));
				} else {
					setDtcFormatTypeInvalid();
				}
	
				attrIdx = attributes.indexOf("notificationTime") + 3;
				if (result.getMetaData().getColumnType(attrIdx) != Types.NULL) {
					setNotificationTime(DiagnosticClearDtcNotificationEnum.valueOf(result.getString( attrIdx)));
				} else {
					setNotificationTimeInvalid();
				}
	
				// A caller-supplied result set stays open so the caller can move on to its next
				// row.
				if (ownQuery) result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
				return false;
			} finally {
				// Reset in finally so that a failed read does not leave saving disabled for this
				// entity.
				m_dbLoop = false;
			}

			// Audiences
			flushAudience();

			// Custom attributes
			m_customAttributes = null;

			// Return value
			return true;
		}
	}

	/**
 	 * Loads referenced entities
 	 */
	public void dbLoadReferenced() throws TresosDBException {
		// Loads, each with false, the same three dependency links that modelGetParent inspects.
		dbLoadSwcServiceDependency( false);
		dbLoadBswModuleDependency( false);
		dbLoadBswServiceDependency( false);
	}

	/**
	 * Loads audiences
	 */
	private void dbLoadAudiences() throws TresosDBException {
		// An already loaded list is kept. An entity that is not persisted has no rows to read, so
		// it gets an empty list. Both checks run under this entity's lock.
		synchronized (this) {
			if (m_audiences != null) return;
			if (!dbIsPersistent()) {
				setAudiences_(new ArrayList<DiagnosticAudienceEnum>());
				return;
			}
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Reads the audience side table by owner id under the accessor's lock; column 2 holds each
		// value's name, restored with valueOf.
		synchronized (accessor) {
			PreparedStatement ps = accessor.getPreparedStatement( "DtcStatusChangeNotificationNeeds_selectMultiAttributeAudience");
			try {
				if (ps == null) {
					String attaObj[] = new String[] {"audience"};
					ps = accessor.createPreparedStatement( "DtcStatusChangeNotificationNeeds_selectMultiAttributeAudience", accessor.createSelectRowById( "ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID", null, "ROWID", attaObj));
				}
				ArrayList<DiagnosticAudienceEnum> v = new ArrayList<DiagnosticAudienceEnum>();
				ps.setLong( 1, m_dbId);
				ResultSet result = accessor.executeQuery( ps);
				if( result != null) {
					while( result.next()) {
						v.add(DiagnosticAudienceEnum.valueOf(result.getString( 2)));
					}
				}
				setAudiences_(v);
				result.close();
			} catch (SQLException e) {
				// Failures are queued on the database rather than thrown to the caller.
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
			}
		}
	}

	/* ### SAVE #################################################################################################################### */

	/**
	 * Saves DtcStatusChangeNotificationNeeds to database.
	 */
	public void dbSave() throws TresosDBException {
		// Does nothing for an entity that is detached or not yet saved, so the setters on a fresh
		// object only change memory. Otherwise the null argument leads to the update branch, which
		// rewrites the row and its audience rows.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave( null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Saves DtcStatusChangeNotificationNeeds to database.
	 */
	public void dbSave( TresosDB tresosDB) throws TresosDBException {
		// A database argument attaches an unsaved entity and inserts it. For an entity already
		// saved to that same database with full refs, the call does nothing; a different database
		// throws.
		dbSave( tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves members to database.
	 * refs 2 saves only the links, 3 saves the attributes and the links.
	 */
	public void dbSave( TresosDB tresosDB, int refs) throws TresosDBException {
		// Returns at once during dbLoad, so setter calls made while reading do not save.
		if (m_dbLoop) return;
		// A persisted entity cannot move to a different database; an unsaved one may, and the new
		// database is adopted below.
		if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB) {
			if( m_dbId >= 0) {
				throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			}
		}
		// A refs value with no bit in common with DB_SAVE_BOTH, such as 0, is refused.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Work happens only for an update through the entity's own database (null argument), for a
		// first insert, or for a links-only save. A non-null database with an already saved entity
		// and full refs falls through without any write.
		if( tresosDB == null || m_dbId < 0 || refs == DB_SAVE_ASSOCIATIONS) {
			// A null argument means the entity's current database; a non-null one is recorded
			// before any row is written.
			if( tresosDB == null) tresosDB = m_tresosDB;
			else m_tresosDB = tresosDB;
	
			IEntity parentEntity = (IEntity)modelGetParent();
			// The parent found through the dependency links must belong to the same database
			// instance as the one being written.
			if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Joins a transaction the caller already opened. Only when none was open does this
			// call begin, commit and, in the finally, roll back its own.
			boolean hasTransaction = accessor.hasTransaction();
			try {
				if( !hasTransaction) accessor.beginTransaction();
				if( refs == DB_SAVE_ASSOCIATIONS) {
					// Save entity link
					// Check if we have a entity id
					if( m_dbId < 0) {
						// Links can only be saved for an entity that already has an id.
						throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent");
					}
					
					// Save swc service dependency
					dbSaveSwcServiceDependency( DB_SAVE_ASSOCIATIONS);
					
					// Save bsw module dependency
					dbSaveBswModuleDependency( DB_SAVE_ASSOCIATIONS);
					
					// Save bsw service dependency
					dbSaveBswServiceDependency( DB_SAVE_ASSOCIATIONS);
				} else if( m_dbId >= 0) {
					// Save all entity attributes
					// Update single attributes
					PreparedStatement ps = accessor.getPreparedStatement( "DtcStatusChangeNotificationNeeds_updateSingleAttributes");
					// Update parameters are 1 the discriminator, 2 to 8 the seven attributes in
					// the listed order, and 9 the row id; each invalid attribute is written as SQL
					// NULL.
					try {
						if (ps == null) {
							ps = accessor.createPreparedStatement( "DtcStatusChangeNotificationNeeds_updateSingleAttributes", accessor.createUpdateRow( "CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type",new String[] {"diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "dtcFormatType", "notificationTime"}));
						}
	
						ps.setString( 1, DB_DISCRIMINATOR_VALUE);
	
						if (isDiagRequirementValid()) {
							ps.setString( 2, getDiagRequirement());
						} else {
							ps.setNull( 2, Types.VARCHAR);
						}
	
						if (isSecurityAccessLevelValid()) {
							// Stored as decimal text to match the Long.valueOf parse in dbLoad.
							ps.setString( 3, getSecurityAccessLevel().toString());
						} else {
							ps.setNull( 3, Types.VARCHAR);
						}
	
						if (isCategoryValid()) {
							ps.setString( 4, getCategory());
						} else {
							ps.setNull( 4, Types.VARCHAR);
						}
	
						if (isUuidValid()) {
							ps.setString( 5, getUuid());
						} else {
							ps.setNull( 5, Types.VARCHAR);
						}
	
						if (isShortNameValid()) {
							ps.setString( 6, getShortName());
						} else {
							ps.setNull( 6, Types.VARCHAR);
						}
	
						if (isDtcFormatTypeValid()) {
							ps.setString( 7, getDtcFormatType().toString());
						} else {
							ps.setNull( 7, Types.VARCHAR);
						}
	
						if (isNotificationTimeValid()) {
							ps.setString( 8, getNotificationTime().toString());
						} else {
							ps.setNull( 8, Types.VARCHAR);
						}
	
						ps.setLong( 9, m_dbId);
	
						// Exactly one row must change. The early return skips the commit, so the
						// finally rolls back a transaction this call began.
						if( accessor.executeUpdate( ps) != 1) {
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of CMN2_ServiceNeeds"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
						return;
					}
	
					// Update multi attribute
					dbLoadAudiences();
					// Audience rows are replaced wholesale: all rows for this id are deleted, then
					// each value from getAudiences() is inserted. dbLoadAudiences runs just
					// before, so stored values are already in memory when their rows are deleted.
					ps = accessor.getPreparedStatement( "DtcStatusChangeNotificationNeeds_deleteMultiAttributeAudience");
					try {
						if (ps == null) {
							ps = accessor.createPreparedStatement( "DtcStatusChangeNotificationNeeds_deleteMultiAttributeAudience", accessor.deleteRowById( "ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
						}
	
						ps.setLong( 1, m_dbId);
						// A failed delete is only queued, and the inserts below still run.
						accessor.executeUpdate( ps);
					} catch (TresosDBException e) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
	
					ps = accessor.getPreparedStatement( "DtcStatusChangeNotificationNeeds_insertMultiAttributeAudience");
					try {
						if (ps == null) {
							String attaObj[] = new String[] {"DiagnosticCapabilityElement_ID", "audience"};
							ps = accessor.createPreparedStatement( "DtcStatusChangeNotificationNeeds_insertMultiAttributeAudience", accessor.createInsertRow( "ATR2_DiagnosticCapabilityElement_Audience", null, attaObj));
						}
						// One insert per value, in list order; the first failed insert stops the
						// loop and returns before the commit.
						for(DiagnosticAudienceEnum value : getAudiences()) {
							ps.setLong( 1, m_dbId);
							ps.setString( 2, value.toString());
							if( accessor.executeUpdate( ps) != 1) {
								m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute audience"));
								return;
							}
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
						return;
					}
	
				} else {
					// Create single attribute statement
					PreparedStatement ps = accessor.getPreparedStatement( "DtcStatusChangeNotificationNeeds_insertSingleAttributes");
					// Insert parameters are the same first eight as the update's, with no id
					// parameter because the database assigns the id.
					try {
						if (ps == null) {
							ps = accessor.createPreparedStatement( "DtcStatusChangeNotificationNeeds_insertSingleAttributes", accessor.createInsertRow( "CMN2_ServiceNeeds", "ServiceNeeds_Type",new String[] {"diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "dtcFormatType", "notificationTime"}));
						}
	
						ps.setString( 1, DB_DISCRIMINATOR_VALUE);
	
						if (isDiagRequirementValid()) {
							ps.setString( 2, getDiagRequirement());
						} else {
							ps.setNull( 2, Types.VARCHAR);
						}
	
						if (isSecurityAccessLevelValid()) {
							ps.setString( 3, getSecurityAccessLevel().toString());
						} else {
							ps.setNull( 3, Types.VARCHAR);
						}
	
						if (isCategoryValid()) {
							ps.setString( 4, getCategory());
						} else {
							ps.setNull( 4, Types.VARCHAR);
						}
	
						if (isUuidValid()) {
							ps.setString( 5, getUuid());
						} else {
							ps.setNull( 5, Types.VARCHAR);
						}
	
						if (isShortNameValid()) {
							ps.setString( 6, getShortName());
						} else {
							ps.setNull( 6, Types.VARCHAR);
						}
	
						if (isDtcFormatTypeValid()) {
							ps.setString( 7, getDtcFormatType().toString());
						} else {
							ps.setNull( 7, Types.VARCHAR);
						}
	
						if (isNotificationTimeValid()) {
							ps.setString( 8, getNotificationTime().toString());
						} else {
							ps.setNull( 8, Types.VARCHAR);
						}
	
						if (accessor.executeUpdate( ps) != 1) {
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(
							"Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The new row's id is read back right after the insert. From then on
						// m_dbId >= 0 sends later saves down the update branch, and the steps
						// below use it as the owner id.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
						return;
					}
					
					// Save custom attributes.
					dbSaveCustomAttributes();
					
					// Save multi attribute
					accessor.getPersistentEntityCache().addEntity(this);
					// The entity went into the cache just above, only once its id was known, so
					// later loads of this id return this same object. Its audiences are then
					// inserted under the new id.
					ps = accessor.getPreparedStatement( "DtcStatusChangeNotificationNeeds_insertMultiAttributeAudience");
					try {
						if (ps == null) {
							String attaObj[] = new String[] {"DiagnosticCapabilityElement_ID", "audience"};
							ps = accessor.createPreparedStatement( "DtcStatusChangeNotificationNeeds_insertMultiAttributeAudience", accessor.createInsertRow( "ATR2_DiagnosticCapabilityElement_Audience", null, attaObj));
						}
						for(DiagnosticAudienceEnum value : getAudiences()) {
							ps.setLong( 1, m_dbId);
							ps.setString( 2, value.toString());
							if( accessor.executeUpdate( ps) != 1) {
								m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(
										"Failed to add " + this.getClass().getSimpleName() + " to database"));
								return;
							}
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
						return;
					}
					
					// With both bits set, the three dependency links are saved in the same
					// transaction as the new row.
					if( (refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// Save swc service dependency link
						dbSaveSwcServiceDependency( DB_SAVE_ASSOCIATIONS);
						// Save bsw module dependency link
						dbSaveBswModuleDependency( DB_SAVE_ASSOCIATIONS);
						// Save bsw service dependency link
						dbSaveBswServiceDependency( DB_SAVE_ASSOCIATIONS);
					}
				}
				// Commits only a transaction begun here; an enclosing one is left for its owner to
				// finish.
				if( !hasTransaction) accessor.commitTransaction();
			} catch (SQLException e) {
				m_tresosDB.queueError(
				TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				return;
			} finally {
				// A transaction is still open only if this call began it and did not reach the
				// commit, as after any early return or exception above.
				if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
			}
		} // end if (tresosDB == null || m_dbId < 0 || refs == DB_SAVE_ASSOCIATIONS)
	}

	/* ### DELETE #################################################################################################################### */

	/**
	 * Removes DtcStatusChangeNotificationNeeds from database.
	 */
	public void dbDelete() throws TresosDBException {
		// A detached or unsaved entity has nothing to delete.
		if( !dbIsPersistent()) return;
		
		// Links to the three possible parents are cleared before any row is removed.
		unsetAllSwcServiceDependency();
		unsetAllBswModuleDependency();
		unsetAllBswServiceDependency();
		
		// Unsetting the parent may already have deleted this entity.
		if( !dbIsPersistent()) return;
		// Delete custom attributes
		dbDeleteCustomAttributes();
		
		// Audience rows go before the main row. Each delete failure is only queued, and the next
		// step still runs.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if( !hasTransaction) accessor.beginTransaction();
			// Remove references from relation Audience
			PreparedStatement ps = accessor.getPreparedStatement( "DtcStatusChangeNotificationNeeds_removeMultiAttributeAudience");
			try {
				if (ps == null) {
					ps = accessor.createPreparedStatement( "DtcStatusChangeNotificationNeeds_removeMultiAttributeAudience", accessor.deleteRowById( "ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
				}
				ps.setLong( 1, m_dbId);
				accessor.executeUpdate( ps);
			} catch (TresosDBException e) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			try {
				// Remove single attributes
				ps = accessor.getPreparedStatement( "DtcStatusChangeNotificationNeeds_removeSingleAttributes");
				if (ps == null) {
					ps = accessor.createPreparedStatement( "DtcStatusChangeNotificationNeeds_removeSingleAttributes", accessor.deleteRowById( "CMN2_ServiceNeeds", "ID"));
				}
				ps.setLong( 1, m_dbId);
				accessor.executeUpdate( ps);
			} catch (TresosDBException e) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if( !hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
		} finally {
			if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		// Runs even when the deletes failed: the entity leaves the cache and is detached with id
		// -1, so a later dbSave(TresosDB) would insert it as new.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Returns the shared factory singleton, the same one used for the discriminator and the
		// custom attribute lookups.
		return TresosDBFactory.getInstance();
	}

	/* ### DtcStatusChangeNotificationNeeds ############################################################################################################ */

	/**
	 * Sets parameter dtcFormatType
	 */
	public synchronized void setDtcFormatType( DtcFormatTypeEnum dtcFormatType) throws TresosDBException {
		// Takes effect in memory at once. dbSave then writes the whole row only for an attached,
		// persisted entity and skips writing during a load. Passing null has the same effect as
		// invalidating.
		m_dtcFormatType = dtcFormatType;
		dbSave();
	}

	/**
	 * Returns parameter dtcFormatType
	 */
	public synchronized DtcFormatTypeEnum getDtcFormatType() {
		return m_dtcFormatType;
	}

	/**
	 * Returns a valid value of parameter dtcFormatType
	 */
	public synchronized DtcFormatTypeEnum getValidDtcFormatType() throws TresosDBException {
		if (!isDtcFormatTypeValid()) {
			// Invalid means null; instead of returning null, this throws the exception built by
			// newInvalidQueryException.
			throw newInvalidQueryException("DtcFormatType");
		}
		return getDtcFormatType();
	}

	/**
	 * Returns whether the parameter dtcFormatType is valid.
	 */
	public synchronized boolean isDtcFormatTypeValid() {
		// Validity is simply non-null; there is no separate flag.
		return m_dtcFormatType != null;
	}

	/**
	 * Returns true if dtcFormatType is optional.
	 */
	public synchronized boolean isDtcFormatTypeOptional() {
		// Constant: the attribute may always be absent.
		return true;
	}

	/**
	 * Invalidates parameter dtcFormatType
	 */
	public synchronized void setDtcFormatTypeInvalid() throws TresosDBException {
		// Stores null, which the next save writes as SQL NULL in this column.
		m_dtcFormatType = null;
		dbSave();
	}


	/**
	 * Sets parameter notificationTime
	 */
	public synchronized void setNotificationTime( DiagnosticClearDtcNotificationEnum notificationTime) throws TresosDBException {
		// Follows the same rules as setDtcFormatType: the value is set in memory first, then saved
		// only for an attached, persisted entity outside a load.
		m_notificationTime = notificationTime;
		dbSave();
	}

	/**
	 * Returns parameter notificationTime
	 */
	public synchronized DiagnosticClearDtcNotificationEnum getNotificationTime() {
		return m_notificationTime;
	}

	/**
	 * Returns a valid value of parameter notificationTime
	 */
	public synchronized DiagnosticClearDtcNotificationEnum getValidNotificationTime() throws TresosDBException {
		if (!isNotificationTimeValid()) {
			// Invalid means null; this throws instead of returning it.
			throw newInvalidQueryException("NotificationTime");
		}
		return getNotificationTime();
	}

	/**
	 * Returns whether the parameter notificationTime is valid.
	 */
	public synchronized boolean isNotificationTimeValid() {
		return m_notificationTime != null;
	}

	/**
	 * Returns true if notificationTime is optional.
	 */
	public synchronized boolean isNotificationTimeOptional() {
		return true;
	}

	/**
	 * Invalidates parameter notificationTime
	 */
	public synchronized void setNotificationTimeInvalid() throws TresosDBException {
		// Stores null, which the next save writes as SQL NULL in this column.
		m_notificationTime = null;
		dbSave();
	}
	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists nine entity types that may own this element, but modelGetParent follows only three
		// of them, the dependency links.
		return Arrays.asList( IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class, IBswModuleDependency.class, IBswModuleDescription.class, IBswServiceDependency.class, ISwcInternalBehavior.class, ISwcServiceDependency.class);
	}

	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// Order matters: when more than one link is set, the SWC service dependency wins over the
		// BSW module dependency, which wins over the BSW service dependency. With none set the
		// result is null.
		parent = (IClassEntity) getSwcServiceDependency();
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

	public boolean modelHasParent() {
		// Derived from modelGetParent, so it is true exactly when one of the three links is set.
		return modelGetParent() != null;
	}

	public IClassEntity newInstance() {
		// Uses the protected constructor, so the result has a random UUID but no short name and is
		// attached to no database.
		return new DtcStatusChangeNotificationNeeds();
	}

	public String modelGetName(IClassEntity entity) {
		// Returns null whatever entity is passed.
		return null;
	}

	public boolean modelAcceptsChilds() {
		// This element takes no children: the child queries return empty lists, and each
		// name-based child method throws.
		return false;
	}

	public List<String> modelGetChildNames() {
		// An immutable empty list, unlike the fresh mutable lists returned by modelGetChilds.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	public void modelAddChild(String name, IClassEntity child) {
		// The empty switch matches nothing, so every name ends in the exception; a null name
		// throws NullPointerException from the switch first.
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	public boolean modelIsSingleValueChild(String name) {
		switch  (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	public List<String> modelGetReferenceNames() {
		// No association references exist: the name and reference lists are empty, and each
		// name-based reference method throws.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetReferences(String name) {
		// Throws for every name passed.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	/**
	 * Built on the first call to modelGetAttributeNames and then shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = new LinkedList<String>();
			// Audience comes first, followed by the seven single attributes in the same order as
			// the database columns.
			modelAttributeNames.addAll(Arrays.asList("audience", "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "dtcFormatType", "notificationTime"));
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		// Gives every audience value, or zero or one value for a single attribute depending on
		// validity; an unknown name throws.
		switch (name) {
			case "audience":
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
			case "dtcFormatType":
				if (isDtcFormatTypeValid()) {
					results.add(getDtcFormatType());
				}
				break;
			case "notificationTime":
				if (isNotificationTimeValid()) {
					results.add(getNotificationTime());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		// Values are concatenated without names, in modelGetAttributeNames order. Invalid
		// attributes add nothing, so positions are not fixed: two audiences with only shortName
		// valid give three values.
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
		if (isDtcFormatTypeValid()) {
			results.add(getDtcFormatType());
		}
		if (isNotificationTimeValid()) {
			results.add(getNotificationTime());
		}
		return results;
	}

	public void modelAddAttribute(String name, Object value) {
		// Values are cast to the types modelGetAttributeType reports, so a mismatched value throws
		// ClassCastException; securityAccessLevel needs a Long. For a single attribute, adding
		// replaces the current value and saves like the setter.
		switch (name) {
			case "audience":
				addAudience((DiagnosticAudienceEnum) value);
				break;
			case "diagRequirement":
				setDiagRequirement((String) value);
				break;
			case "securityAccessLevel":
				setSecurityAccessLevel((Long) value);
				break;
			case "category":
				setCategory((String) value);
				break;
			case "uuid":
				setUuid((String) value);
				break;
			case "shortName":
				setShortName((String) value);
				break;
			case "dtcFormatType":
				setDtcFormatType((DtcFormatTypeEnum) value);
				break;
			case "notificationTime":
				setNotificationTime((DiagnosticClearDtcNotificationEnum) value);
				break;
			default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	}

	public void modelRemoveAttribute(String name, Object value) {
		// The value matters only for audience, where one entry is removed. Any single attribute is
		// invalidated whatever value is passed.
		switch (name) {
			case "audience":
				removeAudience((DiagnosticAudienceEnum) value);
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
			case "dtcFormatType":
				setDtcFormatTypeInvalid();
				break;
			case "notificationTime":
				setNotificationTimeInvalid();
				break;
			default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	}

	public boolean modelIsSingleValueAttribute(String name) {
		// Only audience holds several values; every other known name is single-valued.
		switch (name) {
		case "audience":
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
		case "dtcFormatType":
		return true;
		case "notificationTime":
		return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * These types must agree with the casts in modelAddAttribute.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "audience":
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
		case "dtcFormatType":
		return DtcFormatTypeEnum.class;
		case "notificationTime":
		return DiagnosticClearDtcNotificationEnum.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {
		// Only an AbstractVerifier checks this element, running the inherited checks and then the
		// class-specific one. A null or foreign verifier only records a status, and only when a
		// status object is given.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDtcStatusChangeNotificationNeeds(this,
					status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DtcStatusChangeNotificationNeeds"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
								"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DtcStatusChangeNotificationNeeds"));
			}
		}
	}


	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this class's simple name,
		// fixed here, so a subclass that does not override this gets these definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), DtcStatusChangeNotificationNeeds.class.getSimpleName());
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName) {
		// Looks up a single definition under the same model type and class name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), DtcStatusChangeNotificationNeeds.class.getSimpleName(), attributeName);
	}
}
