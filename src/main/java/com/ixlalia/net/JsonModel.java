/*
 * Base for models filled from JSON. parse builds an instance through its no-argument constructor,
 * lets it copy fields from the object, and returns null on null input or on any reflection or JSON
 * error. Subclasses therefore need an accessible no-argument constructor.
 */
package com.ixlalia.net;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonModel implements Serializable{
	private static final long serialVersionUID = -5951264999900393983L;

	public static <T extends JsonModel> T parse(Class<T> c, JSONObject data) {
		if (data == null) {
			return null;
		}
		try {
			final T model = c.newInstance();
			model.fillFromJson(data);
			return model;
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	protected abstract void fillFromJson(JSONObject data) throws JSONException;
}
