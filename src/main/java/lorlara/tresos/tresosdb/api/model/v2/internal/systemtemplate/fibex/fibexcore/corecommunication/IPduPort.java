/*
 * Maps one kind of communication-connector port and its five optional settings onto rows of the
 * SYS2_CommConnectorPort table, and back again. Static loaders run a prepared query while holding
 * the accessor lock. For each row they turn the discriminator into a class through the factory,
 * then either reuse a cached instance or build a new one by reflection, and they can then load
 * referenced connectors. dbLoad fills fields from a row while m_dbLoop keeps setters from writing
 * back. Outside loading, each setter calls dbSave, which inserts or updates the row only once the
 * object is attached to a TresosDB and has an id. The model* methods expose the same nine
 * attributes by name for generic traversal, and verify hands the object to a verifier.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduSignalProcessingEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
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
 * Presence of keyId, rxSecurityVerification, timestampRxAcceptanceWindow and useAuthDataFreshness
 * is tracked in m_validMask, while IPduSignalProcessing counts as present when it is non-null. The
 * four inherited attributes go through inherited accessors. Every insert, update and select list
 * here uses the same nine attributes in the same order, so adding an attribute means extending all
 * of those lists, the parameter numbering and the model* switches together.
 */
@SuppressWarnings("deprecation")
public class IPduPort extends AbstractCommConnectorPort implements IPersistentEntity, IIdentifiableClassEntity, IIPduPort, IConstants, IModelElementNames {

	/**
	 * Validity bits for the primitive attributes: 0x1 keyId, 0x2 rxSecurityVerification, 0x4
	 * timestampRxAcceptanceWindow, 0x8 useAuthDataFreshness. The mask starts at 0, so a new object
	 * reports all four as invalid even though the fields hold 0, false and 0.0. Example: after
	 * setKeyId(5) and setUseAuthDataFreshness(true) the mask is 0x9.
	 */
	private long m_validMask = 0;
	
	/**
	 * Used by newInstance; gives the object a fresh random UUID but no short name, no database and
	 * no id, so setters only change memory until the object is saved.
	 */
	protected IPduPort() {
		super();
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Passes the short name through Assert.assertNotEmpty before storing it, then assigns a fresh
	 * random UUID.
	 */
	public IPduPort(final String shortName) {
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface rather than this implementation class, so callers comparing
	 * types see IIPduPort.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Class<? extends IEntity> getClassType() {return IIPduPort.class;}
	
	// Type of object in attribute DISCRIMINATOR
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(IPduPort.class);

	// attribute IPduSignalProcessing
	protected IPduSignalProcessingEnum m_iPduSignalProcessing;
	// attribute KEY_ID
	protected long m_keyId;
	// attribute RX_SECURITY_VERIFICATION
	protected boolean m_rxSecurityVerification;
	// attribute TIMESTAMP_RX_ACCEPTANCE_WINDOW
	protected double m_timestampRxAcceptanceWindow;
	// attribute USE_AUTH_DATA_FRESHNESS
	protected boolean m_useAuthDataFreshness;

	/**
	 * Do not or only with great care call this constructor.
	 * An alternative might be to use dbLoad() resp. dbLoad(ResultSet result, List<String> attributes)!  
	 * @param tresosDB
	 * @param id
	 */
	@Deprecated
	public IPduPort(TresosDB tresosDB, long id) {
		// Attaches the object to the database and id before loading, because dbLoad throws when
		// either is missing. dbClassLoadIPduPort reaches this constructor by reflection when no
		// attribute list is given, and it issues its own select.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Do not or only with great care call this constructor.
	 * An alternative might be to use dbLoad() resp. dbLoad(ResultSet result, List<String> attributes)!  
	 * @param tresosDB
	 * @param id
	 * @param result
	 * @param attributes
	 */
	@Deprecated
	public IPduPort(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reflection target when the caller already has a positioned ResultSet and its attribute
		// list. Fields are read from the current row, so the ResultSet must not be advanced before
		// this returns.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skips the inherited attach logic when the object is already bound to the same TresosDB
		// instance.
		if(m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
     * Returns all objects of class IPduPort and its derived ones
	 * @throws TresosDBException 
	 */
	public static LinkedHashSet<IIPduPort> dbClassLoadIPduPort(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // Selects id and discriminator of every row in SYS2_CommConnectorPort. Rows of other port
        // types are dropped later, when their discriminator does not map to an IIPduPort class.
        // The statement is cached in the accessor under a fixed name and reused on later calls.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        PreparedStatement selectIds = accessor.getPreparedStatement("IPduPort_selectIds");
        if (selectIds == null) 
        	selectIds = accessor.createPreparedStatement("IPduPort_selectIds",
									    	accessor.createSelectIds("SYS2_CommConnectorPort", "ID", "CommConnectorPort_Type", null));

        // Passes null attributes, so each new object is loaded by its own select through the
        // two-argument constructor.
        return dbClassLoadIPduPort(tresosDB, selectIds, null, recurse);
	}

    /**
     * Returns the object derived from classes IPduPort and its derived ones with property id = id
	 * @throws TresosDBException 
     */
	public static IIPduPort dbClassLoadIPduPort(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        // Binds the requested id as parameter 1; a failure to bind is queued as an error and
        // yields null instead of an exception.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        PreparedStatement selectClassById = accessor.createPreparedStatement("IPduPort_selectClassById",
											    	accessor.createSelectRowById("SYS2_CommConnectorPort", "ID", "CommConnectorPort_Type", null));
        try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

        LinkedHashSet<IIPduPort> loadedClasses = dbClassLoadIPduPort(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded object, or null when the id has no row or its discriminator
		// maps to a type that is not an IIPduPort.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
     * Returns the objects selected by parameter statement.
     * @param tresosDB the TresosDB
     * @param statement is expected to look like: SELECT * FROM ...WHERE |attribute| = |value|
     * @param attributes List of the Attribute Names for the ResultSet
     * @return the objects selected by parameter statement
     */
	public static LinkedHashSet<IIPduPort> dbClassLoadIPduPort(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
																													boolean recurse) {
		// Delegates with no referingIds list, so the last column of each row is never read.
		return dbClassLoadIPduPort(tresosDB, statement, attributes, recurse, null);
	}

	/**
     * Returns the objects selected by parameter statement. If referingIds is given, the value of the last
	 * column of each row is added to it together with the loaded object.
     * @param tresosDB the TresosDB
     * @param statement is expected to look like: SELECT |attribute|, ID FROM ...WHERE |attribute| = |value|
     * @param attributes List of the Attribute Names for the ResultSet
     * @return the objects selected by parameter statement
     */
	public static LinkedHashSet<IIPduPort> dbClassLoadIPduPort(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, 
																													boolean recurse, List<Pair<Long, IIPduPort>> referingIds) {
		// SQLException never escapes from here: a failed query yields an empty set, and a failure
		// mid-iteration returns the objects read so far, with the error queued on the TresosDB.
		LinkedHashSet<IIPduPort> classes = new LinkedHashSet<IIPduPort>();
		try {
	        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor lock keeps other code from running statements on the shared
			// connection while this ResultSet is open. The lock is released before recursive
			// loading starts.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null ResultSet from the accessor is treated as no rows.
				if (result == null)
					return classes;
	
				// The column count locates the last column, whose value is paired with each loaded
				// object; it is -1 when referingIds is null, since the value is then never used.
				int columns = referingIds!=null?result.getMetaData().getColumnCount():-1;
				while (result.next()) {
					// Rows whose discriminator does not map to an IIPduPort type come back as null
					// and are skipped, so they enter neither the set nor referingIds.
					IIPduPort o = dbClassLoadCreateClassIPduPort(tresosDB, result, attributes);
					if(o == null)
						continue;
					// Instances come from the entity cache, so a row id repeated in the result
					// adds the same object to the set only once, while referingIds still gets one
					// pair per row.
					classes.add(o);
					
					if(referingIds!=null)
						referingIds.add(new Pair<Long, IIPduPort>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// Referenced objects are loaded only after the ResultSet is closed and the accessor
			// lock released; each object's dbLoadReferenced then runs its own queries.
			if(recurse) {
				for (IIPduPort o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		
		return classes;
	}

	public static LinkedHashMap<String, IIPduPort> dbClassLoadIdentifiableIPduPort(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
																													boolean recurse) {
		return dbClassLoadIdentifiableIPduPort(tresosDB, statement, attributes, recurse, null);
	}

	/**
     * Returns the objects selected by parameter statement, keyed by short name. If referingIds is given, the value
	 * of the last column of each row is added to it together with the loaded object.
     * @param tresosDB the TresosDB
     * @param statement is expected to look like: SELECT |attribute|, ID FROM ...WHERE |attribute| = |value|
     * @param attributes List of the Attribute Names for the ResultSet
     * @return the objects selected by parameter statement
     */
	public static LinkedHashMap<String, IIPduPort> dbClassLoadIdentifiableIPduPort(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
																													boolean recurse, List<Pair<Long, IIPduPort>> referingIds) {
		// Works like the set-based loader but keys the results by short name. When two rows share
		// a short name, the later object replaces the earlier value while the key keeps its first
		// position, and both objects still appear in referingIds.
		LinkedHashMap<String, IIPduPort> classes = new LinkedHashMap<String, IIPduPort>();
		try {
	        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
	
				int columns = referingIds!=null?result.getMetaData().getColumnCount():-1;
				while (result.next()) {
					IIPduPort o = dbClassLoadCreateClassIPduPort(tresosDB, result, attributes);
					if(o == null)
						continue;
					classes.put(o.getShortName(), o);
					
					if(referingIds!=null)
						referingIds.add(new Pair<Long, IIPduPort>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if(recurse) {
				for (IIPduPort o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		
		return classes;
	}

	
	/**
	 * creates an object of class IPduPort or one of its derived classes. 
	 * @param tresosDB
	 * @param result
	 * @param attributes
	 * @return
	 * @throws TresosDBException
	 */
	private static IIPduPort dbClassLoadCreateClassIPduPort(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		// Column 1 must hold the row id and column 2 the discriminator, so every statement passed
		// to the loaders has to start with these two columns.
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the discriminator string to a class. An unknown value, or a class
			// outside IIPduPort, returns null, which the callers treat as a row to skip.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if(type == null || !IIPduPort.class.isAssignableFrom(type))
				return null;

			// The cache is keyed by the common base class AbstractCommConnectorPort and the id, so
			// any port type stored in this table resolves to one shared instance per row. A cached
			// instance is returned as-is, without rereading the row.
			IIPduPort o = (IIPduPort)accessor.getPersistentEntityCache().getEntity(AbstractCommConnectorPort.class, id);
			if(o == null) {
				try {
					// Without an attribute list, the two-argument constructor loads the object
					// with its own query; with one, the four-argument constructor reads the
					// current row. getConstructor only finds public constructors, so every class
					// the factory can return needs both as public.
					if(attributes == null) {
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
						o = (IIPduPort)c.newInstance(new Object[] { tresosDB, id });
					} else {
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (IIPduPort)c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					// Adding the object to the cache right after construction makes later loads of
					// the same id return this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch(Exception e) {
		            // Any reflection failure, including an exception thrown inside the
		            // constructor, becomes an unchecked IllegalStateException rather than a queued
		            // error. It propagates out of the calling loader's loop.
		            throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	/**
	 * Loads the attribute values of this object from the database
	 * Does not query the attribute id
	 * @throws TresosDBException
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Loads the attribute values of this object from the database
	 * Does not query the attribute id
	 * @param result ResultSet to read from; if null, the attributes are queried
	 * @param attributes
	 * @throws TresosDBException
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both checks throw rather than queue an error, since without an id or a database there is
		// nothing to query.
		if(m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if(m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {	// synchronize to avoid that other objects execute SQL statements using own PreparedStatments on the connection
			boolean ownQuery = false;
			// When either argument is missing, the method runs its own select for this id with a
			// fixed nine-attribute list and replaces both arguments. A caller-supplied ResultSet
			// is therefore only used together with its attribute names.
			if(result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("IPduPort_selectClassSingleAttributes");
				String[] attrs = new String[] {"communicationDirection", "category", "uuid", "shortName", 
					"IPduSignalProcessing", 
					"keyId", 
					"rxSecurityVerification", 
					"timestampRxAcceptanceWindow", 
					"useAuthDataFreshness", 
				};
				try {
					if(stmnt == null)
						stmnt = accessor.createPreparedStatement("IPduPort_selectClassSingleAttributes",
								accessor.createSelectRowById("SYS2_CommConnectorPort", "ID", 
										"CommConnectorPort_Type", attrs));

					// This list is the source for the indexOf lookups below, so its order must
					// match the attrs array used to build the statement.
					attributes = Arrays.asList(attrs); 
				    stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No row for the id returns false without queuing an error.
					if(result == null || !result.next()) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				String discriminator = result.getString(2);
				// An exact match is required: a row written by another port type, or by a subclass
				// with its own discriminator, is rejected with INVALID_TYPE and no field changes.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
				    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// While m_dbLoop is true, each setter's dbSave returns at once, so filling fields
				// from the row does not write them back. The finally block clears the flag on
				// every exit, including an IllegalArgumentException from an enum valueOf on an
				// unknown stored name.
				m_dbLoop = true;
			
				// read all attributes from ResultSet
				int idx = attributes.indexOf("communicationDirection") + 3;
				// A column counts as absent when its metadata type is Types.NULL. In that case the
				// matching set...Invalid call clears the attribute; otherwise the setter stores
				// the value and marks it valid.
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
		    		setCommunicationDirection(CommunicationDirectionType.valueOf(result.getString(idx)));
				else
					setCommunicationDirectionInvalid();
				idx = attributes.indexOf("category") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
		    		setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("uuid") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
		    		setUuid(result.getString(idx));
				else
					setUuidInvalid();
				idx = attributes.indexOf("shortName") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				idx = attributes.indexOf("IPduSignalProcessing") + 3;
		    	if(result.getMetaData().getColumnType(idx) != Types.NULL)
		    		setIPduSignalProcessing(IPduSignalProcessingEnum.valueOf(result.getString(idx)));
		    	else
		    		setIPduSignalProcessingInvalid();
				idx = attributes.indexOf("keyId") + 3;
		    	if(result.getMetaData().getColumnType(idx) != Types.NULL)
		    		setKeyId(result.getLong(idx));
		    	else
		    		setKeyIdInvalid();
				idx = attributes.indexOf("rxSecurityVerification") + 3;
		    	if(result.getMetaData().getColumnType(idx) != Types.NULL)
		    		setRxSecurityVerification(result.getBoolean(idx));
		    	else
		    		setRxSecurityVerificationInvalid();
				idx = attributes.indexOf("timestampRxAcceptanceWindow") + 3;
		    	if(result.getMetaData().getColumnType(idx) != Types.NULL)
		    		setTimestampRxAcceptanceWindow(result.getDouble(idx));
		    	else
		    		setTimestampRxAcceptanceWindowInvalid();
				idx = attributes.indexOf("useAuthDataFreshness") + 3;
		    	if(result.getMetaData().getColumnType(idx) != Types.NULL)
		    		setUseAuthDataFreshness(result.getBoolean(idx));
		    	else
		    		setUseAuthDataFreshnessInvalid();
						
				// Only a ResultSet opened here is closed; one passed in belongs to the caller's
				// loop, which still calls next() on it.
				if(ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			
			// Sets m_customAttributes to null after a successful load; failed loads return earlier
			// and leave it unchanged.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Queries all object it is associated to through reference communicationConnector_ref.
	 * Requested objects must be (or will be) contained in attribute communicationConnector.
	 * @throws TresosDBException
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Called by the loaders when recurse is true, after all rows are read; only the
		// communication connector reference is loaded here.
		dbLoadCommunicationConnector(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Every setter ends here, so changes to an object with no database or no id stay in memory
		// only. For a persistent object, each setter issues one UPDATE of all nine columns.
		if(m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Passes DB_SAVE_BOTH, so a new object gets its row, custom attributes and connector link
		// in one call; for an object that already has an id, the early exit in the three-argument
		// version applies.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	/**
	 * Saves the object's data to the database
	 * @param tresosDB TresosDB to save the object to
	 * @param refs 1 for base attributes, 2 for composites, 3 for all
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// A save requested while dbLoad is filling fields is ignored, so loading does not turn
		// into one UPDATE per attribute.
		if(m_dbLoop)
			return;
		
		// An object persisted in one TresosDB cannot be saved into another; an object with no id
		// can still be attached to a new database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// refs must contain at least one bit of DB_SAVE_BOTH, so 0 is rejected.
		if((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// Saving an already persistent object into a given TresosDB does nothing unless only
		// composites are requested (refs == DB_SAVE_ASSOCIATIONS).
		if ((tresosDB != null && m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
			return;

		// A null argument means the database the object is already attached to; a non-null one
		// attaches the object before any row is written.
		if(tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// The parent is the communication connector, and saving requires it to be in the same
		// database; a port without a parent passes this check.
		IEntity parentEntity = (IEntity)modelGetParent();
		if(parentEntity != null && parentEntity.dbGetTresosDB()!=tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun, committed or rolled back here only when none was open on entry.
		// A save nested in a caller's transaction therefore joins it and leaves commit or rollback
		// to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction)
				accessor.beginTransaction();

		// refs == DB_SAVE_ASSOCIATIONS saves only the communication connector link, which needs an existing row.
		if (refs == DB_SAVE_ASSOCIATIONS) {
				// An association-only save on an object without an id throws, since the link needs
				// the row's id.
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
			} else {
				// No id yet means the row does not exist, so it is inserted; otherwise the
				// existing row with this id is updated.
				if(m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("IPduPort_insertSingleAttributes");
					try {
						if(insertSingleAttributes == null)
						insertSingleAttributes = accessor.createPreparedStatement("IPduPort_insertSingleAttributes",
									accessor.createInsertRow("SYS2_CommConnectorPort", "CommConnectorPort_Type", 
											new String[] {
												"communicationDirection", 
												"category", 
												"uuid", 
												"shortName", 
												"IPduSignalProcessing", 
												"keyId", 
												"rxSecurityVerification", 
												"timestampRxAcceptanceWindow", 
												"useAuthDataFreshness", 
											}));

						// Parameter 1 is the discriminator, and parameters 2 to 10 follow the
						// column array above. An invalid attribute is bound as SQL NULL with the
						// column's type, so dbLoad later reads it back as invalid.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCommunicationDirectionValid())
							insertSingleAttributes.setString(2, getCommunicationDirection().toString());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						if (isCategoryValid())
							insertSingleAttributes.setString(3, getCategory());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						if (isUuidValid())
							insertSingleAttributes.setString(4, getUuid());
						else
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						if (isShortNameValid())
							insertSingleAttributes.setString(5, getShortName());
						else
							insertSingleAttributes.setNull(5, Types.VARCHAR);
							if(isIPduSignalProcessingValid())
								insertSingleAttributes.setString(6, getIPduSignalProcessing().toString());
					    	else
					    		insertSingleAttributes.setNull(6, Types.VARCHAR);
							if(isKeyIdValid())
								insertSingleAttributes.setLong(7, getKeyId());
					    	else
					    		insertSingleAttributes.setNull(7, Types.INTEGER);
							if(isRxSecurityVerificationValid())
								insertSingleAttributes.setBoolean(8, getRxSecurityVerification());
					    	else
					    		insertSingleAttributes.setNull(8, Types.BOOLEAN);
							if(isTimestampRxAcceptanceWindowValid())
								insertSingleAttributes.setDouble(9, getTimestampRxAcceptanceWindow());
					    	else
					    		insertSingleAttributes.setNull(9, Types.DOUBLE);
							if(isUseAuthDataFreshnessValid())
								insertSingleAttributes.setBoolean(10, getUseAuthDataFreshness());
					    	else
					    		insertSingleAttributes.setNull(10, Types.BOOLEAN);
						// Anything other than exactly one inserted row queues FAILED_UPDATE and
						// returns inside the try. The finally block then finds the transaction
						// still open and rolls it back if it was started here, and m_dbId stays
						// negative.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
					    		{m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));return;}
				
							// The generated id is taken from the accessor right after the insert.
							// It becomes the key for the cache, later updates and the connector
							// link.
							m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes, the cache entry and the connector link are written only
					// after the id is known; when refs lacks the DB_SAVE_ASSOCIATIONS bit, the
					// link is skipped.
					dbSaveCustomAttributes();
					
					accessor.getPersistentEntityCache().addEntity(this);
	
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
						dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
				} else {
					// Updating an existing row writes all nine columns again; this branch does not
					// touch custom attributes or the connector link.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("IPduPort_updateSingleAttributes");
					try {
						if(updateSingleAttributes == null)
						updateSingleAttributes = accessor.createPreparedStatement("IPduPort_updateSingleAttributes",
									accessor.createUpdateRow("SYS2_CommConnectorPort", "ID", "CommConnectorPort_Type",
											new String[] {
												"communicationDirection", 
												"category", 
												"uuid", 
												"shortName", 
												"IPduSignalProcessing", 
												"keyId", 
												"rxSecurityVerification", 
												"timestampRxAcceptanceWindow", 
												"useAuthDataFreshness", 
											}));
	
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCommunicationDirectionValid())
							updateSingleAttributes.setString(2, getCommunicationDirection().toString());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						if (isCategoryValid())
							updateSingleAttributes.setString(3, getCategory());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						if (isUuidValid())
							updateSingleAttributes.setString(4, getUuid());
						else
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						if (isShortNameValid())
							updateSingleAttributes.setString(5, getShortName());
						else
							updateSingleAttributes.setNull(5, Types.VARCHAR);
							if(isIPduSignalProcessingValid())
								updateSingleAttributes.setString(6, getIPduSignalProcessing().toString());
					    	else
					    		updateSingleAttributes.setNull(6, Types.VARCHAR);
							if(isKeyIdValid())
								updateSingleAttributes.setLong(7, getKeyId());
					    	else
					    		updateSingleAttributes.setNull(7, Types.INTEGER);
							if(isRxSecurityVerificationValid())
								updateSingleAttributes.setBoolean(8, getRxSecurityVerification());
					    	else
					    		updateSingleAttributes.setNull(8, Types.BOOLEAN);
							if(isTimestampRxAcceptanceWindowValid())
								updateSingleAttributes.setDouble(9, getTimestampRxAcceptanceWindow());
					    	else
					    		updateSingleAttributes.setNull(9, Types.DOUBLE);
							if(isUseAuthDataFreshnessValid())
								updateSingleAttributes.setBoolean(10, getUseAuthDataFreshness());
					    	else
					    		updateSingleAttributes.setNull(10, Types.BOOLEAN);
						// Parameter 11 is the id in the WHERE clause, after the discriminator and
						// the nine attribute values.
						updateSingleAttributes.setLong(11, m_dbId);
	
						// An update matching zero or several rows queues FAILED_UPDATE and returns
						// before the commit, so a transaction opened here is rolled back in the
						// finally block.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
							{m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CommConnectorPort"));return;}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
	
				}
			}
			
			if(!hasTransaction)
				accessor.commitTransaction();
		} catch(SQLException e) {
    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    		return;
		} finally {
			// Reached on every exit. If this call opened the transaction and it is still open,
			// because of an early return or an exception before commit, it is rolled back.
			if(!hasTransaction) {
				if(accessor.hasTransaction())
					accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// A non-persistent object has nothing to delete, so the call returns without side effects.
		if(!dbIsPersistent())
			return;
		
		// The connector link is removed before the row is deleted.
		unsetAllCommunicationConnector();
		
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent())
			return;
		// Custom attributes are deleted outside the transaction opened below.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction)
				accessor.beginTransaction();
			
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("IPduPort_removeSingleAttributes");
				if(removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("IPduPort_removeSingleAttributes",
								accessor.deleteRowById("SYS2_CommConnectorPort", "ID"));
	
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked, so a missing row does not stop the
				// method.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if(!hasTransaction)
				accessor.commitTransaction();
		} catch(SQLException e) {
    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if(!hasTransaction) {
				if(accessor.hasTransaction()) 
					accessor.rollbackTransaction();
			}
		}
			
		// Cache removal and detaching also run when the delete queued an error, leaving the object
		// with id -1 and no database.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Returns the shared factory rather than anything from the attached database; the custom
		// attribute lookups take the model type from it.
		return TresosDBFactory.getInstance();
	}


	// property: 0..1
	// PduSignalProcessing of the IPduPort
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort#setIPduSignalProcessing(IPduSignalProcessingEnum)
	 */
	@Override
	synchronized public void setIPduSignalProcessing(final IPduSignalProcessingEnum iPduSignalProcessing) throws TresosDBException {
		// null is stored as-is and counts as invalid, so passing null has the same effect as
		// setIPduSignalProcessingInvalid.
		m_iPduSignalProcessing = iPduSignalProcessing;

		dbSave();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort#getIPduSignalProcessing()
	 */
	@Override
	synchronized public IPduSignalProcessingEnum getIPduSignalProcessing() {
		return m_iPduSignalProcessing;
	}
	
	@Override
	synchronized public IPduSignalProcessingEnum getValidIPduSignalProcessing() throws TresosDBException {
		// Unlike getIPduSignalProcessing, which returns null when unset, this throws the exception
		// built by newInvalidQueryException.
		if(!isIPduSignalProcessingValid())
			throw newInvalidQueryException("IPduSignalProcessing");
		return getIPduSignalProcessing();
	}
	
	@Override
	synchronized public boolean isIPduSignalProcessingValid() {
		return m_iPduSignalProcessing != null;
	}
		
	@Override
	synchronized public boolean isIPduSignalProcessingOptional() {
		// All five attributes defined in this class report themselves as optional, matching the
		// 0..1 multiplicity noted above each property.
		return true;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort#setIPduSignalProcessingInvalid()
	 */
	@Override	
	synchronized public void setIPduSignalProcessingInvalid() throws TresosDBException {		
		m_iPduSignalProcessing = null;
		dbSave();
	}
	

	// property: 0..1
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort#setKeyId(long)
	 */
	@Override	
	synchronized public void setKeyId(final long keyId) throws TresosDBException {
		m_keyId = keyId;
		// Setting bit 0x1 lets isKeyIdValid and getValidKeyId accept the value; any long,
		// including 0 and negatives, is stored.
		m_validMask |= 0x1;

		dbSave();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort#getKeyId()
	 */
	@Override	
	synchronized public long getKeyId() {
		// Returns the stored field even when the attribute is invalid: 0 if never set, or the last
		// value set before setKeyIdInvalid.
		return m_keyId;
	}
	
	@Override	
	synchronized public long getValidKeyId() throws TresosDBException {
		if(!isKeyIdValid())
			throw newInvalidQueryException("KeyId");
		return getKeyId();
	}
	
	@Override	
	synchronized public boolean isKeyIdValid() {
		// Valid only when bit 0x1 is set; the other bits of the mask are ignored.
		return (m_validMask & 0x1) == 0x1;
	}
		
	@Override	
	synchronized public boolean isKeyIdOptional() {
		return true;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort#setKeyIdInvalid()
	 */
	@Override	
	synchronized public void setKeyIdInvalid() throws TresosDBException {		
		// Only the bit is cleared, so m_keyId keeps its value; the next insert or update binds
		// NULL for the column.
		m_validMask &= ~0x1;

		dbSave();
	}
	


	// property: 0..1
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort#setRxSecurityVerification(boolean)
	 */
	@Override	
	synchronized public void setRxSecurityVerification(final boolean rxSecurityVerification) throws TresosDBException {
		m_rxSecurityVerification = rxSecurityVerification;
		// Bit 0x2 marks the value as present, so a stored false is distinct from an unset
		// attribute.
		m_validMask |= 0x2;

		dbSave();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort#getRxSecurityVerification()
	 */
	@Override	
	synchronized public boolean getRxSecurityVerification() {
		// Returns false for an unset flag; getValidRxSecurityVerification tells the two cases
		// apart.
		return m_rxSecurityVerification;
	}
	
	@Override	
	synchronized public boolean getValidRxSecurityVerification() throws TresosDBException {
		if(!isRxSecurityVerificationValid())
			throw newInvalidQueryException("RxSecurityVerification");
		return getRxSecurityVerification();
	}
	
	@Override	
	synchronized public boolean isRxSecurityVerificationValid() {
		return (m_validMask & 0x2) == 0x2;
	}
		
	@Override	
	synchronized public boolean isRxSecurityVerificationOptional() {
		return true;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort#setRxSecurityVerificationInvalid()
	 */
	@Override	
	synchronized public void setRxSecurityVerificationInvalid() throws TresosDBException {		
		// Clears bit 0x2 only; a later save binds NULL of type BOOLEAN for the column.
		m_validMask &= ~0x2;

		dbSave();
	}
	


	// property: 0..1
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort#setTimestampRxAcceptanceWindow(double)
	 */
	@Override	
	synchronized public void setTimestampRxAcceptanceWindow(final double timestampRxAcceptanceWindow) throws TresosDBException {
		m_timestampRxAcceptanceWindow = timestampRxAcceptanceWindow;
		// Bit 0x4 marks the window as present; the double is stored without any range check.
		m_validMask |= 0x4;

		dbSave();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort#getTimestampRxAcceptanceWindow()
	 */
	@Override	
	synchronized public double getTimestampRxAcceptanceWindow() {
		// Returns 0.0 for a window that was never set; use getValidTimestampRxAcceptanceWindow to
		// tell an unset window from a zero one.
		return m_timestampRxAcceptanceWindow;
	}
	
	@Override	
	synchronized public double getValidTimestampRxAcceptanceWindow() throws TresosDBException {
		if(!isTimestampRxAcceptanceWindowValid())
			throw newInvalidQueryException("TimestampRxAcceptanceWindow");
		return getTimestampRxAcceptanceWindow();
	}
	
	@Override	
	synchronized public boolean isTimestampRxAcceptanceWindowValid() {
		return (m_validMask & 0x4) == 0x4;
	}
		
	@Override	
	synchronized public boolean isTimestampRxAcceptanceWindowOptional() {
		return true;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort#setTimestampRxAcceptanceWindowInvalid()
	 */
	@Override	
	synchronized public void setTimestampRxAcceptanceWindowInvalid() throws TresosDBException {		
		// Clears bit 0x4 only; the double field keeps its last value.
		m_validMask &= ~0x4;

		dbSave();
	}
	


	// property: 0..1
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort#setUseAuthDataFreshness(boolean)
	 */
	@Override	
	synchronized public void setUseAuthDataFreshness(final boolean useAuthDataFreshness) throws TresosDBException {
		m_useAuthDataFreshness = useAuthDataFreshness;
		// Bit 0x8 marks the flag as present.
		m_validMask |= 0x8;

		dbSave();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort#getUseAuthDataFreshness()
	 */
	@Override	
	synchronized public boolean getUseAuthDataFreshness() {
		return m_useAuthDataFreshness;
	}
	
	@Override	
	synchronized public boolean getValidUseAuthDataFreshness() throws TresosDBException {
		// Throws instead of returning false when the flag is unset.
		if(!isUseAuthDataFreshnessValid())
			throw newInvalidQueryException("UseAuthDataFreshness");
		return getUseAuthDataFreshness();
	}
	
	@Override	
	synchronized public boolean isUseAuthDataFreshnessValid() {
		return (m_validMask & 0x8) == 0x8;
	}
		
	@Override	
	synchronized public boolean isUseAuthDataFreshnessOptional() {
		return true;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort#setUseAuthDataFreshnessInvalid()
	 */
	@Override	
	synchronized public void setUseAuthDataFreshnessInvalid() throws TresosDBException {		
		// Clears bit 0x8; the boolean field is left as it was.
		m_validMask &= ~0x8;

		dbSave();
	}
	



	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static List<Class<? extends IEntity>> getParentTypes() {
	    // A new fixed-size list from Arrays.asList is built on each call: callers can read or
	    // replace elements, but adding or removing throws UnsupportedOperationException.
	    List<Class<? extends IEntity>> types = Arrays.asList(new Class[]{
	    		IARPackage.class,
	    		IAUTOSAR.class,
	    		ICommunicationConnector.class,
	    		IEcuInstance.class	    		
    		});
	    
	    return types;
	}
	
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity o;
		// Only the communication connector is consulted, so a port without one reports no parent,
		// even though getParentTypes lists four candidate types.
		o = (IClassEntity)getCommunicationConnector();
		if(o!=null) 
			return o;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent()!=null;
	}

	@Override
	public IClassEntity newInstance() {
		// The new instance comes from the protected constructor, so it has a random UUID, no short
		// name and no database binding.
		return new IPduPort();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Returns null for every entity passed in.
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		// A port has no children, so every child query below returns an empty list and every
		// name-based child operation throws.
		return false;
	}


	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}


	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}


	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}


	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// The switch has only a default branch, so every non-null name throws TresosDBException
		// with CODE_INVALID_TYPE; a null name makes the string switch throw NullPointerException.
		switch(name) {
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// No association references are exposed through the generic model API; the connector link
		// is reached through getCommunicationConnector instead.
		return Collections.emptyList();
	}


	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}


	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Throws for every name, with a message different from the "Unknown reference type" text
		// used by the neighbouring methods.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// No association can be added or removed by name; every name throws CODE_INVALID_TYPE.
		switch(name) {
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	
	
	//------------- Attributes ----------------
	//
	
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public List<String> modelGetAttributeNames() { 
		// Built on first use and shared by all instances as an unmodifiable list. The model name
		// is spelled iPduSignalProcessing with a lower-case i, while the database column and
		// dbLoad use IPduSignalProcessing, so name-based lookups must use this spelling.
		if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"communicationDirection", 
				"category", 
				"uuid", 
				"shortName", 
				"iPduSignalProcessing", 
				"keyId", 
				"rxSecurityVerification", 
				"timestampRxAcceptanceWindow", 
				"useAuthDataFreshness", 
			});
			
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames; 
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		// Returns an empty list for an invalid attribute and a one-element list otherwise, with
		// primitive values boxed. Example: after setKeyId(7), modelGetAttribute("keyId") returns
		// [7L], and after setKeyIdInvalid it returns [].
		List<Object> results = new LinkedList<Object>();
		switch(name) {
		case "communicationDirection":
			if(isCommunicationDirectionValid())
				results.add(getCommunicationDirection());
			break;
		case "category":
			if(isCategoryValid())
				results.add(getCategory());
			break;
		case "uuid":
			if(isUuidValid())
				results.add(getUuid());
			break;
		case "shortName":
			if(isShortNameValid())
				results.add(getShortName());
			break;
		case "iPduSignalProcessing":
		if(isIPduSignalProcessingValid())
			results.add(getIPduSignalProcessing());
			break;
		case "keyId":
		if(isKeyIdValid())
			results.add(Long.valueOf(getKeyId()));
			break;
		case "rxSecurityVerification":
		if(isRxSecurityVerificationValid())
			results.add(Boolean.valueOf(getRxSecurityVerification()));
			break;
		case "timestampRxAcceptanceWindow":
		if(isTimestampRxAcceptanceWindowValid())
			results.add(Double.valueOf(getTimestampRxAcceptanceWindow()));
			break;
		case "useAuthDataFreshness":
		if(isUseAuthDataFreshnessValid())
			results.add(Boolean.valueOf(getUseAuthDataFreshness()));
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}


	public List<Object> modelGetAttributes() {
		// Values come in the order of modelGetAttributeNames, but invalid ones are left out, so
		// positions do not line up with names. Example: with only uuid, shortName and keyId=7
		// valid, the result is [uuid, shortName, 7L].
		List<Object> results = new LinkedList<Object>();
		if(isCommunicationDirectionValid())
			results.add(getCommunicationDirection());
		if(isCategoryValid())
			results.add(getCategory());
		if(isUuidValid())
			results.add(getUuid());
		if(isShortNameValid())
			results.add(getShortName());
		if(isIPduSignalProcessingValid())
			results.add(getIPduSignalProcessing());
		if(isKeyIdValid())
			results.add(Long.valueOf(getKeyId()));
		if(isRxSecurityVerificationValid())
			results.add(Boolean.valueOf(getRxSecurityVerification()));
		if(isTimestampRxAcceptanceWindowValid())
			results.add(Double.valueOf(getTimestampRxAcceptanceWindow()));
		if(isUseAuthDataFreshnessValid())
			results.add(Boolean.valueOf(getUseAuthDataFreshness()));
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value) {
		// Each value is cast to the attribute's class, or to the boxed form for primitives; a
		// value of another class throws ClassCastException.
		switch(name) {
		case "communicationDirection":
			setCommunicationDirection((CommunicationDirectionType) value);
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
		case "iPduSignalProcessing":
		setIPduSignalProcessing((IPduSignalProcessingEnum)(value));
			break;
		case "keyId":
		// The value must be a Long: an Integer fails the cast, and null fails on unboxing with
		// NullPointerException; the Boolean and Double cases below behave the same way.
		setKeyId((Long)value);
			break;
		case "rxSecurityVerification":
		setRxSecurityVerification((Boolean)value);
			break;
		case "timestampRxAcceptanceWindow":
		setTimestampRxAcceptanceWindow((Double)value);
			break;
		case "useAuthDataFreshness":
		setUseAuthDataFreshness((Boolean)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; naming the attribute is enough to invalidate it.
		switch(name) {
		case "communicationDirection":
			setCommunicationDirectionInvalid();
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
		case "iPduSignalProcessing":
			setIPduSignalProcessingInvalid();
			break;
		case "keyId":
			setKeyIdInvalid();
			break;
		case "rxSecurityVerification":
			setRxSecurityVerificationInvalid();
			break;
		case "timestampRxAcceptanceWindow":
			setTimestampRxAcceptanceWindowInvalid();
			break;
		case "useAuthDataFreshness":
			setUseAuthDataFreshnessInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// All nine attributes are single-valued; only unknown names throw.
		switch(name) {
		case "communicationDirection":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "iPduSignalProcessing":
			return true;
		case "keyId":
			return true;
		case "rxSecurityVerification":
			return true;
		case "timestampRxAcceptanceWindow":
			return true;
		case "useAuthDataFreshness":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	
	/**
	 * keyId, rxSecurityVerification, timestampRxAcceptanceWindow and useAuthDataFreshness report
	 * primitive classes, while modelGetAttribute returns them boxed as Long, Boolean and Double.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "communicationDirection":
			return CommunicationDirectionType.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		case "iPduSignalProcessing":
			return IPduSignalProcessingEnum.class;
		case "keyId":
			return long.class;
		case "rxSecurityVerification":
			return boolean.class;
		case "timestampRxAcceptanceWindow":
			return double.class;
		case "useAuthDataFreshness":
			return boolean.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// With an AbstractVerifier, the inherited checks run first and then the verifier's check
		// for this port type; recursive is only passed to the super call.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyIPduPort(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduPort"));
			}
		} else {
			// incompatible verifier type
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduPort"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name
		// IPduPort, so a subclass that does not override this method gets the IPduPort
		// definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IPduPort");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up a single definition by attribute name under the same model type and entity
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "IPduPort", attributeName);
	}

}
