package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServiceCertificate;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServicePrimitive;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceCertificate;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServicePrimitive;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Package element that owns crypto service certificates, keys and primitives. Each kind sits in a
 * map keyed by short name, filled lazily from the database on first access.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

	private LinkedHashMap<String,ICryptoServiceCertificate> m_cryptoServiceCertificates = null;
	private LinkedHashMap<String,ICryptoServiceKey> m_cryptoServiceKeys = null;
	private LinkedHashMap<String,ICryptoServicePrimitive> m_cryptoServicePrimitives = null;

	/**
	 * Children whose owner column is known to already point at this package. dbSet skips the
	 * update for these, and dbUnset only clears rows listed here.
	 */
	private HashSet<ICryptoServiceCertificate> m_dbIsSetCryptoServiceCertificates = new HashSet<ICryptoServiceCertificate>(4);

	/**
	 * Loads the cryptoServiceCertificate object(s) that this object has as children
	 */
	protected void dbLoadCryptoServiceCertificate(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			// Avoid race-condition with IDs of child-class
			synchronized(accessor) {
				// Make sure not to load the cryptoServiceCertificate again
				if (cache.isLoaded(dbGetType(), 69)) {
					// The loaded flag is per type (69 for certificates), not per package. A single
					// query has already spread every certificate to its owning package, so a later
					// call only needs a non-null map. With recurse the map is dropped and rebuilt
					// from the database.
					if(!recurse){
						if (this.m_cryptoServiceCertificates == null) {
							this.m_cryptoServiceCertificates = new LinkedHashMap<String,ICryptoServiceCertificate>();
						}
						return;
					} else {
						this.m_cryptoServiceCertificates = null;
					}
				}
				// The attributes to select
				List<String> dbLoadAttributesCryptoServiceCertificate = Arrays.asList("category", "uuid", "shortName", 
						"maximumLength", "format", "algorithmFamily", "serverNameIdentification");
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadCryptoServiceCertificate");
				try {
					if(query==null){
						query = accessor.createPreparedStatement("ARPackage_dbLoadCryptoServiceCertificate", 
							accessor.createSelectRow("SYS2_CryptoServiceCertificate", "ID", null, 
								"ARPackage_CryptoServiceCertificate_ID", dbLoadAttributesCryptoServiceCertificate.toArray(new String[dbLoadAttributesCryptoServiceCertificate.size()])));
					}
					// Execute the query
					List<Pair<Long, ICryptoServiceCertificate>> referencedIds = new ArrayList<Pair<Long, ICryptoServiceCertificate>>();
					// Loads the certificate rows of all packages, each paired with the ID of its
					// owning package.
					CryptoServiceCertificate.dbClassLoadIdentifiableCryptoServiceCertificate(m_tresosDB, query, dbLoadAttributesCryptoServiceCertificate, recurse, referencedIds);
					// Link the loaded cryptoServiceCertificate elements to their owning packages
					boolean isDbClassLoadARPackage = false;
					for (Pair<Long, ICryptoServiceCertificate> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == this.m_dbId) {
							if (this.m_cryptoServiceCertificates==null) {
								this.m_cryptoServiceCertificates = new LinkedHashMap<String,ICryptoServiceCertificate>();
							}
							this.m_cryptoServiceCertificates.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetCryptoServiceCertificates.add(entry.getLast());
						} else {
							// The owner may not be cached yet. All packages are loaded at most
							// once per call, and a child whose owner still cannot be found is not
							// linked anywhere.
							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
							if (other==null && !isDbClassLoadARPackage) {
								ARPackage.dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage) {
								// Add the child to the other package
								if (((ARPackage) other).m_cryptoServiceCertificates==null) {
									((ARPackage) other).m_cryptoServiceCertificates = new LinkedHashMap<String,ICryptoServiceCertificate>();
								}
								((ARPackage) other).m_cryptoServiceCertificates.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage) other).m_dbIsSetCryptoServiceCertificates.add(entry.getLast());
							}
						}
					}
					// Mark cryptoServiceCertificates as loaded for owning class
					cache.setLoaded(dbGetType(), 69);
					// The child set changed, so cached short-name lookups must be rebuilt.
					this.clearShortNameCache();
				} catch (TresosDBException e) {
					// Store as a queued error
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// After this point the map is never null, even if the package is not persistent or the
		// load failed. A load failure is only queued, never thrown.
		synchronized(this) {
			if (this.m_cryptoServiceCertificates==null) {
				this.m_cryptoServiceCertificates = new LinkedHashMap<String,ICryptoServiceCertificate>();
			}
		}
	}

	/**
	 * Saves the cryptoServiceCertificate object(s) that this object has as children
	 */
	protected void dbSaveCryptoServiceCertificate(int ref) throws TresosDBException {
		// Without persistence nothing is written. A map that was never loaded is replaced by an
		// empty one, so no children are saved.
		if (this.dbIsPersistent()) {
			if (this.m_cryptoServiceCertificates!=null) {
				for (ICryptoServiceCertificate o : this.m_cryptoServiceCertificates.values()) {
					dbSetCryptoServiceCertificate(o,ref);
				}
			} else {
				this.m_cryptoServiceCertificates = new LinkedHashMap<String,ICryptoServiceCertificate>();
			}
		}
	}

	protected void setCryptoServiceKeys_(Map<String,ICryptoServiceKey> cryptoServiceKeys) { 
		Map<String, ? extends ICryptoServiceKey> entities = getCryptoServiceKeys();
		if (entities!=null) {
			for ( ICryptoServiceKey entity : entities.values() ) {
				removeCryptoServiceKey(entity);
			}
		}
		// A null map only removes the existing keys and leaves the package without keys.
		if (cryptoServiceKeys!=null) {
			for ( ICryptoServiceKey entity : cryptoServiceKeys.values() ) {
				addCryptoServiceKey(entity);
			}
		}
	}

	/**
	 * This unchecked cast assumes every stored key is a CryptoServiceKey. Generics give no runtime
	 * check, so any other implementation fails only where an element is used.
	 */
	protected LinkedHashMap<String,CryptoServiceKey> getCryptoServiceKeys_() {
		dbLoadCryptoServiceKey(false);
		Object result = m_cryptoServiceKeys;
		return (LinkedHashMap<String,CryptoServiceKey>) result;
	}

	@Override
	public void addCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) throws TresosDBException {
		Assert.assertNotNull("cryptoServiceKey", cryptoServiceKey);
		Assert.assertNotEmpty("cryptoServiceKey.getShortName()", cryptoServiceKey.getShortName());
		dbLoadCryptoServiceKey(false);
		// Adding the same object again does nothing. A different object with the same short name
		// fails with code 1.
		if (this.m_cryptoServiceKeys.containsKey(cryptoServiceKey.getShortName())) {
			if (this.m_cryptoServiceKeys.get(cryptoServiceKey.getShortName())==cryptoServiceKey) {
				// Element already exists. Do nothing
			} else {
				// Child with same short-name exists. Cannot add
				IIdentifiableClassEntity existing = (IIdentifiableClassEntity) (IIdentifiableClassEntity) this.m_cryptoServiceKeys.get(cryptoServiceKey.getShortName());
				throw new TresosDBException(1, "A child with the short name " + cryptoServiceKey.getShortName() + " already exists in " + existing.modelGetAsPath());
			}
		} else {
			// This method never writes the map. Linking is left to the key's
			// nonRecursiveSetARPackage, after the checks pass.
			this.checkAddCryptoServiceKey(cryptoServiceKey); 
			((CryptoServiceKey) cryptoServiceKey).nonRecursiveSetARPackage(this);
		}
	}

	/**
	 * This method adds the cryptoServiceKey without any checks and without updating
	 * references of the cryptoServiceKey as would be otherwise done when using the 
	 * method {@link #addCryptoServiceKey(ICryptoServiceKey)}.
	 */
	public void nonRecursiveAddCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) throws TresosDBException {
		dbLoadCryptoServiceKey(false);
		// No checks are made, so an existing entry with the same short name is overwritten.
		this.m_cryptoServiceKeys.put(cryptoServiceKey.getShortName(), cryptoServiceKey);
		this.dbSetCryptoServiceKey(cryptoServiceKey);
		this.clearShortNameCache();
	}

	/**
	 * Checks whether it is possible to add an Object to this collection
	 */
	private void checkAddCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) throws TresosDBException {
		// A null key passes the check without error.
		if (cryptoServiceKey==null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) cryptoServiceKey).modelGetParent();
		// For persistent objects: Make sure only sub objects can be added
		if (cryptoServiceKey.dbGetTresosDB()!=null && parent==null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		// Only rejected when both sides belong to a database and the two differ.
		if (this.dbGetTresosDB()!=null && cryptoServiceKey.dbGetTresosDB()!=null && this.dbGetTresosDB()!=cryptoServiceKey.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (cryptoServiceKey instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) cryptoServiceKey);
		}
	}

	/**
	 * Remove cryptoServiceKey from the ARPackage
	 */
	@Override
	public void removeCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) throws TresosDBException {
		Assert.assertNotNull("cryptoServiceKey", cryptoServiceKey);
		Assert.assertNotEmpty("cryptoServiceKey.getShortName()", cryptoServiceKey.getShortName());
		dbLoadCryptoServiceKey(false);
		// The lookup is by short name only. A key whose name is not present is ignored.
		if (this.m_cryptoServiceKeys.containsKey(cryptoServiceKey.getShortName())) {
			this.m_cryptoServiceKeys.remove(cryptoServiceKey.getShortName());
			// Clear the link back to this package
			cryptoServiceKey.setARPackage(null);
			this.dbUnsetCryptoServiceKey(cryptoServiceKey);
			this.clearShortNameCache();
		}
	}

	/**
	 * This method removes the cryptoServiceKey without any checks and without updating
	 * references of the cryptoServiceKey as would be otherwise done when using the 
	 * method {@link #removeCryptoServiceKey(ICryptoServiceKey)}.
	 */
	public void nonRecursiveRemoveCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) throws TresosDBException {
		// Unlike removeCryptoServiceKey, the key's own back reference is left for the caller to
		// clear.
		Assert.assertNotNull("cryptoServiceKey", cryptoServiceKey);
		Assert.assertNotEmpty("cryptoServiceKey.getShortName()", cryptoServiceKey.getShortName());
		dbLoadCryptoServiceKey(false);
		if (this.m_cryptoServiceKeys.containsKey(cryptoServiceKey.getShortName())) {
			this.m_cryptoServiceKeys.remove(cryptoServiceKey.getShortName());
			this.dbUnsetCryptoServiceKey(cryptoServiceKey);
			this.clearShortNameCache();
		}
	}

	/**
	 * Renames a child cryptoServiceKey, keeping the order of the children.
	 * @param cryptoServiceKey The object to be renamed
	 * @param newShortName The new short-name 
	 */
	@Deprecated
	@Internal
	public void renameCryptoServiceKey(ICryptoServiceKey cryptoServiceKey, String newShortName) throws TresosDBException {
		Assert.assertNotNull("cryptoServiceKey", cryptoServiceKey);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadCryptoServiceKey(false);
		// The key must be stored under its current short name as this very object. Renaming to its
		// own current name fails with code 1 because that name is taken.
		if (this.m_cryptoServiceKeys.get(cryptoServiceKey.getShortName())!=cryptoServiceKey) {
			// Expected the object to be stored as a child
			throw new TresosDBException(7, "unknown child");
		}
		if (this.m_cryptoServiceKeys.containsKey(newShortName)) {
			// Short-Name already exists
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		// The map is rebuilt instead of using remove and put, so the position is kept. Renaming B
		// to X in A, B, C gives A, X, C, where remove and put would give A, C, X. The key's own
		// short name is not changed here.
		LinkedHashMap<String, ICryptoServiceKey> newCryptoServiceKeys = new LinkedHashMap<String,ICryptoServiceKey>(this.m_cryptoServiceKeys.size());
		for (ICryptoServiceKey child : this.m_cryptoServiceKeys.values()) {
			String shortname = (child==cryptoServiceKey)? newShortName : child.getShortName();
			newCryptoServiceKeys.put(shortname, child);
		}
		// Save the new list of cryptoServiceKeys
		this.m_cryptoServiceKeys = newCryptoServiceKeys;
		// Clear short name cache
		this.clearShortNameCache();
	}

	/**
	 * Detaches all cryptoServiceKeys from this package
	 */
	protected void unsetAllCryptoServiceKey() throws TresosDBException {
		dbLoadCryptoServiceKey(false);
		if (this.m_cryptoServiceKeys==null) {
			// No children. Do nothing
			return;
		}
		// The loop runs over a copy, so it does not depend on the map staying unchanged while each
		// key is detached.
		for (ICryptoServiceKey cryptoServiceKey : new ArrayList<ICryptoServiceKey>(this.m_cryptoServiceKeys.values())) {
			cryptoServiceKey.setARPackage(null);
			dbUnsetCryptoServiceKey(cryptoServiceKey);
		}
		this.m_cryptoServiceKeys.clear();
		this.clearShortNameCache();
	}

	/**
	 * Returns the unmodifiable collection of cryptoServiceKeys
	 */
	@Override
	public Map<String, ? extends ICryptoServiceKey> getCryptoServiceKeys() throws TresosDBException {
		dbLoadCryptoServiceKey(false);
		// This is a read-only view of the live map, so it reflects later adds and removes.
		return Collections.unmodifiableMap(this.m_cryptoServiceKeys);
	}

	@Override
	public boolean isCryptoServiceKeyOptional() {
		return true;
	}

	/**
	 * Saves the containment of cryptoServiceKey
	 */
	private void dbSetCryptoServiceKey(ICryptoServiceKey cryptoServiceKey) throws TresosDBException  {
		// ref 3 is used when a single key is linked outside a full save.
		this.dbSetCryptoServiceKey(cryptoServiceKey, 3);
	}

	private HashSet<ICryptoServiceKey> m_dbIsSetCryptoServiceKeys = new HashSet<ICryptoServiceKey>(4);

	/**
	 * Saves the containment of cryptoServiceKey
	 */
	private void dbSetCryptoServiceKey(ICryptoServiceKey cryptoServiceKey, int ref) throws TresosDBException  {
		if(this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// Avoid race-condition with IDs of child-class
			synchronized(accessor) {
				// The key needs a database ID before its owner column can be set. With ref 2, an
				// already persistent key is saved again.
				if (!cryptoServiceKey.dbIsPersistent()) {
					// Save the cryptoServiceKey first if it is not yet persistent
					((IPersistentEntity) cryptoServiceKey).dbSave(m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity) cryptoServiceKey).dbSave(m_tresosDB, ref);
				}
				PreparedStatement query;
				if (!m_dbIsSetCryptoServiceKeys.contains(cryptoServiceKey)) {
					long otherId = cryptoServiceKey.dbGetId();
					query = accessor.getPreparedStatement("ARPackage_dbSetCryptoServiceKey");
					try {
						if (query==null) {
							query = accessor.createPreparedStatement("ARPackage_dbSetCryptoServiceKey",
								accessor.createUpdateRow("SYS2_CryptoServiceKey", "ID", null,
									new String[]{"ARPackage_CryptoServiceKey_ID"}));
						}
						// Parameter 1 fills the owner column, and parameter 2 selects the key row
						// by its ID.
						query.setLong(1, this.m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The key is marked only after the update succeeds. Errors are queued, so
						// a failed key is retried on the next save.
						m_dbIsSetCryptoServiceKeys.add(cryptoServiceKey);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Unsets the containment of cryptoServiceKey
	 */
	private void dbUnsetCryptoServiceKey(ICryptoServiceKey cryptoServiceKey)  {
		if(this.dbIsPersistent()) {
			// If the other cryptoServiceKey is not yet persistent it cannot point to this object
			if(cryptoServiceKey.dbIsPersistent()) {
				if (this.m_dbIsSetCryptoServiceKeys.contains(cryptoServiceKey)) {
					DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
					// Avoid race-condition with IDs of child-class
					synchronized(accessor) {
						PreparedStatement query;
						long otherId = cryptoServiceKey.dbGetId();
						// This reuses the update statement of dbSet and writes NULL into the owner
						// column.
						query = accessor.getPreparedStatement("ARPackage_dbSetCryptoServiceKey");
						try {
							if (query==null) {
								query = accessor.createPreparedStatement("ARPackage_dbSetCryptoServiceKey",
									accessor.createUpdateRow("SYS2_CryptoServiceKey", "ID", null,
										new String[]{"ARPackage_CryptoServiceKey_ID"}));
							}
							query.setNull(1, java.sql.Types.INTEGER);
							query.setLong(2, otherId);
							dbExecuteUpdate(query);
						} catch (SQLException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					}
				}
			}
		}
		// The tracking entry is dropped even when no row was updated, so a later dbSet writes the
		// owner again.
		m_dbIsSetCryptoServiceKeys.remove(cryptoServiceKey);
	}

	/**
	 * Loads the cryptoServiceKey object(s) that this object has as children
	 */
	protected void dbLoadCryptoServiceKey(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			// Avoid race-condition with IDs of child-class
			synchronized(accessor) {
				// Make sure not to load the cryptoServiceKey again
				if (cache.isLoaded(dbGetType(), 70)) {
					if(!recurse){
						if (this.m_cryptoServiceKeys == null) {
							this.m_cryptoServiceKeys = new LinkedHashMap<String,ICryptoServiceKey>();
						}
						return;
					} else {
						this.m_cryptoServiceKeys = null;
					}
				}
				// The attributes to select
				List<String> dbLoadAttributesCryptoServiceKey = Arrays.asList("category", "uuid", "shortName", 
						"algorithmFamily", "length", "keyGeneration", "keyStorageType");
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadCryptoServiceKey");
				try {
					if(query==null){
						query = accessor.createPreparedStatement("ARPackage_dbLoadCryptoServiceKey", 
							accessor.createSelectRow("SYS2_CryptoServiceKey", "ID", null, 
								"ARPackage_CryptoServiceKey_ID", dbLoadAttributesCryptoServiceKey.toArray(new String[dbLoadAttributesCryptoServiceKey.size()])));
					}
					// Execute the query
					List<Pair<Long, ICryptoServiceKey>> referencedIds = new ArrayList<Pair<Long, ICryptoServiceKey>>();
					CryptoServiceKey.dbClassLoadIdentifiableCryptoServiceKey(m_tresosDB, query, dbLoadAttributesCryptoServiceKey, recurse, referencedIds);
					// Link the loaded cryptoServiceKey elements to their owning packages
					boolean isDbClassLoadARPackage = false;
					for (Pair<Long, ICryptoServiceKey> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == this.m_dbId) {
							if (this.m_cryptoServiceKeys==null) {
								this.m_cryptoServiceKeys = new LinkedHashMap<String,ICryptoServiceKey>();
							}
							this.m_cryptoServiceKeys.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetCryptoServiceKeys.add(entry.getLast());
						} else {
							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
							if (other==null && !isDbClassLoadARPackage) {
								ARPackage.dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage) {
								// Add the child to the other package
								if (((ARPackage) other).m_cryptoServiceKeys==null) {
									((ARPackage) other).m_cryptoServiceKeys = new LinkedHashMap<String,ICryptoServiceKey>();
								}
								((ARPackage) other).m_cryptoServiceKeys.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage) other).m_dbIsSetCryptoServiceKeys.add(entry.getLast());
							}
						}
					}
					// Mark cryptoServiceKeys as loaded for owning class
					cache.setLoaded(dbGetType(), 70);
					this.clearShortNameCache();
				} catch (TresosDBException e) {
					// Store as a queued error
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized(this) {
			if (this.m_cryptoServiceKeys==null) {
				this.m_cryptoServiceKeys = new LinkedHashMap<String,ICryptoServiceKey>();
			}
		}
	}

	/**
	 * Saves the cryptoServiceKey object(s) that this object has as children
	 */
	protected void dbSaveCryptoServiceKey(int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			if (this.m_cryptoServiceKeys!=null) {
				for (ICryptoServiceKey o : this.m_cryptoServiceKeys.values()) {
					dbSetCryptoServiceKey(o,ref);
				}
			} else {
				this.m_cryptoServiceKeys = new LinkedHashMap<String,ICryptoServiceKey>();
			}
		}
	}

	protected void setCryptoServicePrimitives_(Map<String,ICryptoServicePrimitive> cryptoServicePrimitives) { 
		Map<String, ? extends ICryptoServicePrimitive> entities = getCryptoServicePrimitives();
		if (entities!=null) {
			for ( ICryptoServicePrimitive entity : entities.values() ) {
				removeCryptoServicePrimitive(entity);
			}
		}
		if (cryptoServicePrimitives!=null) {
			for ( ICryptoServicePrimitive entity : cryptoServicePrimitives.values() ) {
				addCryptoServicePrimitive(entity);
			}
		}
	}

	/**
	 * This unchecked cast assumes every stored primitive is a CryptoServicePrimitive.
	 */
	protected LinkedHashMap<String,CryptoServicePrimitive> getCryptoServicePrimitives_() {
		dbLoadCryptoServicePrimitive(false);
		Object result = m_cryptoServicePrimitives;
		return (LinkedHashMap<String,CryptoServicePrimitive>) result;
	}

	@Override
	public void addCryptoServicePrimitive(ICryptoServicePrimitive cryptoServicePrimitive) throws TresosDBException {
		Assert.assertNotNull("cryptoServicePrimitive", cryptoServicePrimitive);
		Assert.assertNotEmpty("cryptoServicePrimitive.getShortName()", cryptoServicePrimitive.getShortName());
		dbLoadCryptoServicePrimitive(false);
		// Adding the same object again does nothing. A different object with the same short name
		// fails with code 1.
		if (this.m_cryptoServicePrimitives.containsKey(cryptoServicePrimitive.getShortName())) {
			if (this.m_cryptoServicePrimitives.get(cryptoServicePrimitive.getShortName())==cryptoServicePrimitive) {
				// Element already exists. Do nothing
			} else {
				// Child with same short-name exists. Cannot add
				IIdentifiableClassEntity existing = (IIdentifiableClassEntity) (IIdentifiableClassEntity) this.m_cryptoServicePrimitives.get(cryptoServicePrimitive.getShortName());
				throw new TresosDBException(1, "A child with the short name " + cryptoServicePrimitive.getShortName() + " already exists in " + existing.modelGetAsPath());
			}
		} else {
			// The map is not written here. Linking is left to the primitive's
			// nonRecursiveSetARPackage, after the checks pass.
			this.checkAddCryptoServicePrimitive(cryptoServicePrimitive); 
			((CryptoServicePrimitive) cryptoServicePrimitive).nonRecursiveSetARPackage(this);
		}
	}

}
