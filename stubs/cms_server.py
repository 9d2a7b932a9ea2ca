# Stand-in for the app's CMS server: answers the routes CmsApi calls from cms_data.json beside this file.
import json
import os
import re
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "cms_data.json"), encoding="utf-8") as f:
    DATA = json.load(f)
LISTS = ("picturesets", "videos", "audios", "lives", "pictures", "specials")
READS = []


class Handler(BaseHTTPRequestHandler):
    def log_message(self, *args):
        pass

    def answer(self, body, code=200):
        raw = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(raw)))
        self.end_headers()
        self.wfile.write(raw)

    def route(self, pattern):
        return re.fullmatch(pattern, urlsplit(self.path).path.strip("/"))

    def do_GET(self):
        query = parse_qs(urlsplit(self.path).query)
        if self.route(r"reads"):
            return self.answer(READS)
        if self.route(r"columns"):
            return self.answer(DATA["columns"])
        m = self.route(r"columns/(\d+)/contents")
        if m:
            return self.answer(DATA["column_contents"].get(m[1], []))
        m = self.route(r"contents/(\d+)/comments")
        if m:
            page = int(query.get("page", ["1"])[0])
            return self.answer(DATA["comments"].get(m[1], [])[(page - 1) * 10:page * 10])
        m = self.route(r"contents/(\d+)")
        if m and m[1] in DATA["contents"]:
            return self.answer(DATA["contents"][m[1]])
        self.answer({"error": "not found"}, 404)

    def do_POST(self):
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0)).decode("utf-8")
        if self.route(r"components"):
            posted = json.loads(body or "{}")
            return self.answer({k: [x for x in DATA["components"].get(k, []) if x["id"] in (posted.get(k) or [])]
                                for k in LISTS})
        m = self.route(r"contents/(\d+)/read")
        if m:
            form = {k: v[0] for k, v in parse_qs(urlsplit(self.path).query + "&" + body).items()}
            READS.append(dict(form, id=m[1]))
            print("read id=%s seconds=%s type=%s token=%s"
                  % (m[1], form.get("seconds"), form.get("type"), form.get("token")), flush=True)
            return self.answer({})
        self.answer({"error": "not found"}, 404)


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8321
    try:
        server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    except OSError:
        print("cms_server: port %d already in use, another instance serves" % port, flush=True)
        return
    print("cms_server: serving on http://127.0.0.1:%d/" % port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
